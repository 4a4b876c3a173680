package app.camera5;

import android.hardware.camera2.CaptureRequest;

import app.camera2.CameraHandle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request control of a camera (UseCaseCameraRequestControl): the parameters every repeating
 * request carries (zoom, torch, exposure...). Each change is sent to the camera at once.
 */
public final class CaptureSessionHolder {
    public final CameraHandle camera;
    public final LinkedHashMap<CaptureRequest.Key, Object> parameters = new LinkedHashMap<>();
    public CaptureTemplate template = CaptureTemplate.DEFAULT;

    public CaptureSessionHolder(CameraHandle camera) {
        this.camera = camera;
    }

    /** Adds the parameters and resubmits; the deferred completes once the request is issued. */
    public static u6.b0_2 addParameters(CaptureSessionHolder holder, Map values) {
        synchronized (holder.parameters) {
            holder.parameters.putAll(values);
        }
        return holder.submit();
    }

    /** Adds the parameters and resubmits, without waiting. */
    public static void applyParameters(CaptureSessionHolder holder, Map values) {
        addParameters(holder, values);
    }

    /** Drops the parameters, uses the template and resubmits. */
    public u6.b0_2 removeParameters(Collection keys, CaptureTemplate newTemplate) {
        synchronized (parameters) {
            for (Object key : keys) {
                parameters.remove(key);
            }
            template = newTemplate;
        }
        return submit();
    }

    public Map<CaptureRequest.Key, Object> snapshot() {
        synchronized (parameters) {
            return new LinkedHashMap<>(parameters);
        }
    }

    private u6.b0_2 submit() {
        u6.n_2 done = new u6.n_2();
        camera.updateRepeatingRequest(done);
        return done;
    }
}
