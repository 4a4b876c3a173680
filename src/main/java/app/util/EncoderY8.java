package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderY8 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderY8 INSTANCE = new EncoderY8();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
