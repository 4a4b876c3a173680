package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderS8 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderS8 INSTANCE = new EncoderS8();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
