/*
 * ObjectEncoder exposed as one static INSTANCE; encode never completes normally because it throws
 * ResourceCloser.classCastError(tagged) every time. The static initializer then builds seven
 * Tagged.class adapters with consecutive tags.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class SevenTypeRegistryThree implements com.google.firebase.encoders.ObjectEncoder {
    public static final SevenTypeRegistryThree INSTANCE;

    @Override
    public final void encode(Object tagged, Object context) {
        throw ResourceCloser.classCastError(tagged);
    }

    static {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        // INSTANCE is set before any entry is built, so the entries run with the singleton already
        // in place.
        INSTANCE = new SevenTypeRegistryThree();
        // Each TaggedEntry carries a tag from 1 to 7 and EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(6, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(7, EventCategory.DEFAULT)));
    }
}
