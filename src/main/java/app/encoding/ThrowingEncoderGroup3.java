/*
 * An object encoder whose encode always throws. EncoderRegistry registers its one shared instance
 * for EncoderSlot19, and class initialization builds five unmodifiable single-entry adapters for
 * Tagged.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

/**
 * Encoder that throws for every value it is given.
 */
public final class ThrowingEncoderGroup3 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Declared before the static block, so it is constructed first when configure triggers
     * loading.
     */
    public static final ThrowingEncoderGroup3 INSTANCE = new ThrowingEncoderGroup3();

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // Tags 1 to 5, each paired with EventCategory.DEFAULT.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // Throws the throwable classCastError returns for the value; encoderContext is never
        // touched.
        throw ResourceCloser.classCastError(value);
    }
}
