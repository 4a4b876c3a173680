/*
 * Supplies one shared Firebase ObjectEncoder, INSTANCE, whose encode writes nothing and instead
 * throws the throwable that ResourceCloser.toThrowable returns for the given value. Loading the
 * class creates INSTANCE and then makes ten Utils calls, one for each tag number from 1 to 10.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class AttributeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final AttributeEncoder INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        INSTANCE = new AttributeEncoder();
        // Each of the ten calls builds a TaggedEntry with the next number and
        // EventCategory.DEFAULT, adapts it with singletonAdapter under Tagged.class, and hands the
        // result to copyUnmodifiable; the numbers rise by one with no gaps.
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
    }

    public AttributeEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both arguments stop here: only value reaches ResourceCloser, and context is not read.
        throw ResourceCloser.toThrowable(value);
    }
}
