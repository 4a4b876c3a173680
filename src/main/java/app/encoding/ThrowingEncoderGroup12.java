package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

/**
 * Encoder that throws for every value it is given.
 */
public final class ThrowingEncoderGroup12 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance, registered for EncoderSlot46. The first reference runs the static block.
     */
    public static final ThrowingEncoderGroup12 INSTANCE = new ThrowingEncoderGroup12();

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // Results are discarded; only two calls, for 1 and 2.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // Always throws for EncoderSlot46 values, whatever the context.
        throw ResourceCloser.classCastError(value);
    }
}
