package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

/**
 * Encoder that throws for every value it is given.
 */
public final class ThrowingEncoderGroup14 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance, registered for EncoderSlot101. The first reference runs the static block.
     */
    public static final ThrowingEncoderGroup14 INSTANCE = new ThrowingEncoderGroup14();

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // Single call; its result is discarded.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // Always throws for EncoderSlot101 values.
        throw ResourceCloser.classCastError(value);
    }
}
