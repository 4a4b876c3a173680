package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderH9 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderH9 INSTANCE = new EncoderH9();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
