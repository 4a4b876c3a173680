package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderV8 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderV8 INSTANCE = new EncoderV8();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
