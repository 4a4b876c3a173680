package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderG62 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderG62 INSTANCE = new EncoderG62();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
