package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderP7 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderP7 INSTANCE = new EncoderP7();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
