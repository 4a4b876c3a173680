/*
 * ObjectEncoder kept as a static INSTANCE; encode never returns normally and throws whatever
 * ResourceCloser.classCastError yields for the tagged argument. Initialization also makes three
 * Utils calls over Tagged.class.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ThreeTypeRegistryFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThreeTypeRegistryFour INSTANCE;

    @Override
    public final void encode(Object tagged, Object context) {
        throw ResourceCloser.classCastError(tagged);
    }

    static {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        INSTANCE = new ThreeTypeRegistryFour();
        // Each TaggedEntry pairs tag 1, 2 or 3 with EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    }
}
