package app.util;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import com.apkhardener.SG;

import java.util.Map;
import java.util.Set;

public abstract class CaptureSettings {
    /**
     * Sets a single request value when {@code key} is a {@link CaptureRequest.Key}.
     *
     * <p>An {@link IllegalArgumentException} thrown while setting the value is not passed on; it is
     * logged as a warning instead.
     *
     * @param key the {@link CaptureRequest.Key} to set; anything else is a no-op
     * @param value the value to associate with {@code key}
     */
    public static final void setRequestValue(
            final CaptureRequest.Builder builder,
            final Object key,
            final Object value) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (key != null && key instanceof CaptureRequest.Key) {
            try {
                builder.set((CaptureRequest.Key) key, value);
                return;
            }
            catch (final IllegalArgumentException ex) {
                final String message = new StringBuilder(SG.d("")).append(((CaptureRequest.Key) key).getName())
                        .append("").append(value).append(SG.d("")).toString();
                Log.w(SG.d(""), message, ex);
                return;
            }
        }
    }

    /**
     * Applies each key/value pair from {@code requestValues} to {@code builder}.
     *
     * @param requestValues the map of request keys to values to apply
     */
    public static final void setRequestValues(
            final CaptureRequest.Builder builder,
            final Map requestValues) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) requestValues.entrySet()) {
            setRequestValue(builder, entry.getKey(), entry.getValue());
        }
    }
}
