package app.util;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderX62 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderX62 INSTANCE = new EncoderX62();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
