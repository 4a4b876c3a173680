package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderO42 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderO42 INSTANCE = new EncoderO42();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
