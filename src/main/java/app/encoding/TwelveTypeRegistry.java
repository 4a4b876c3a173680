/*
 * Singleton ObjectEncoder whose encode never returns normally, throwing what
 * ResourceCloser.classCastError produces from the tagged object. Class initialization assigns
 * INSTANCE and then makes twelve Utils.copyUnmodifiable calls, one per Tagged.class adapter with a
 * distinct tag.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class TwelveTypeRegistry implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Set once in the static block, before any adapter is built.
     */
    public static final TwelveTypeRegistry INSTANCE;

    @Override
    public final void encode(Object tagged, Object context) {
        // Every call ends in an exception, so callers must not rely on encode to write anything to
        // the context.
        throw ResourceCloser.classCastError(tagged);
    }

    static {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        INSTANCE = new TwelveTypeRegistry();
        // Tags count up from 1 to 12 in order, all with EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(6, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(7, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(8, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(9, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(10, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(11, EventCategory.DEFAULT)));
        // An exception from any of the twelve calls fails class initialization, and later access
        // to the class raises NoClassDefFoundError.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(12, EventCategory.DEFAULT)));
    }
}
