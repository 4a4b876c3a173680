package app.storage;

import android.hardware.camera2.CameraManager;

/**
 * An availability callback: with a monitor, it sends each available camera's id; with the id cache,
 * it re-reads and sends the whole list on each change.
 */
public final class n0_2 extends CameraManager.AvailabilityCallback {
    public final w6.u_2 producer;
    public final o0_2 monitor;
    public final v0_2 cache;

    public n0_2(w6.u_2 producer, o0_2 monitor) {
        this.producer = producer;
        this.monitor = monitor;
        this.cache = null;
    }

    public n0_2(v0_2 cache, w6.u_2 producer) {
        this.producer = producer;
        this.monitor = null;
        this.cache = cache;
    }

    private void changed(String cameraId) {
        if (cache != null) {
            java.util.ArrayList ids = cache.d();
            if (ids != null) {
                v0_2.e(producer, ids);
            }
        } else {
            producer.i(new camera.CameraId(cameraId));
        }
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        changed(cameraId);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        if (cache != null) {
            changed(cameraId);
        }
    }
}
