package app.json;

import com.apkhardener.SG;

import encoder.EncodingException;
import encoder.ObjectEncoder;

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
        String message = SG.d("") + obj.getClass().getCanonicalName();
        throw new EncodingException(message);
    }
}
