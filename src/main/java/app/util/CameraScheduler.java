package app.util;

import com.apkhardener.SG;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/** Kind 1: the fallback encoder of ChainedValues' encoder registry, for a class with no encoder. */
public final class CameraScheduler implements ObjectEncoder {
    public final int kind;

    public CameraScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException(SG.d("") + value.getClass().getCanonicalName());
    }
}
