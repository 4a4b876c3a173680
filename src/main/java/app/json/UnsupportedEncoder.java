/*
 * Fallback ObjectEncoder that rejects every object by throwing EncodingException, so encoding a
 * type with no registered encoder fails instead of writing nothing.
 */
package app.json;

import com.apkhardener.SG;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedEncoder implements ObjectEncoder {

    public static final UnsupportedEncoder INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        INSTANCE = new UnsupportedEncoder();
    }

    @Override
    public final void encode(Object obj, Object context) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        DateEncoder dateEncoder = EncoderRegistry.DATE_ENCODER;
        // The message ends with the canonical class name; getCanonicalName returns null for
        // anonymous and local classes, which then appears as the text null.
        String message = SG.d("") + obj.getClass().getCanonicalName();
        throw new EncodingException(message);
    }
}
