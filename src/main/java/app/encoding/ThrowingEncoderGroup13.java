/*
 * An object encoder that fails on every value: encode always throws. EncoderRegistry registers its
 * shared instance for EncoderSlot14, and loading the class builds six unmodifiable single-entry
 * adapters for Tagged.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

/**
 * Encoder that throws for every value it is given.
 */
public final class ThrowingEncoderGroup13 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Declared above the static block, so it exists before the adapters are built. The first read
     * of it from configure triggers that initialization.
     */
    public static final ThrowingEncoderGroup13 INSTANCE = new ThrowingEncoderGroup13();

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // Tags 1 to 6, one adapter each, all paired with EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(6, EventCategory.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // Throws the result of classCastError for the value; nothing is written through
        // encoderContext.
        throw ResourceCloser.classCastError(value);
    }
}
