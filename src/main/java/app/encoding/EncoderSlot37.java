package app.encoding;

import app.errors.ResourceCloser;

/** Encoder of an ML Kit log message this app never sends: encode always throws, like its siblings. */
public final class EncoderSlot37 implements com.google.firebase.encoders.ObjectEncoder {
    public static final EncoderSlot37 INSTANCE = new EncoderSlot37();

    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
