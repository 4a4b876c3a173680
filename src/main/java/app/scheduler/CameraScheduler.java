package app.scheduler;

import com.apkhardener.SG;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Merged class; kind selects the role. Kind 1: the fallback encoder of ChainedValues' encoder
 * registry, for a class with no encoder. Kind 7: builder of the model-info part of a download log
 * event (secondary = its Descriptor).
 */
public final class CameraScheduler implements ObjectEncoder {
    public final int kind;
    public Object secondary;

    public CameraScheduler(int kind) {
        this.kind = kind;
    }

    public CameraScheduler(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException(SG.d("") + value.getClass().getCanonicalName());
    }
}
