/*
 * An object encoder whose encode always throws. EncoderRegistry registers its shared instance for
 * EncoderSlot47, and class initialization builds three unmodifiable single-entry adapters for
 * Tagged.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

/**
 * Encoder that throws for every value it is given.
 */
public final class ThrowingEncoderGroup7 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderGroup7 INSTANCE = new ThrowingEncoderGroup7();

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // Tags 1 to 3, each paired with EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // Never returns: it throws whatever classCastError produces from the value and ignores
        // encoderContext.
        throw ResourceCloser.classCastError(value);
    }
}
