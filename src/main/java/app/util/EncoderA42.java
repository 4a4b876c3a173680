package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderA42 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderA42 INSTANCE = new EncoderA42();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
