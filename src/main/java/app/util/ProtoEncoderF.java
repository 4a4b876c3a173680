/*
 * Singleton Firebase ObjectEncoder whose encode always throws. Loading the class builds
 * descriptors for tags 1 and 2.
 */
package app.util;

import app.errors.ResourceCloser;
import app.camera3.Utils;
import com.apkhardener.SG;

public final class ProtoEncoderF implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderF INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        INSTANCE = new ProtoEncoderF();
        // Each tag is paired with EntryHandler.DEFAULT, keyed by Message3, and wrapped
        // unmodifiable.
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object sink) {
        // No encoding happens. ResourceCloser.classCastError builds the error from the value.
        throw ResourceCloser.classCastError(value);
    }
}
