package app.supplier;

import android.hardware.camera2.CameraManager;

/** Hands out the platform camera manager. */
public final class CameraManagerSupplier {
    public final CameraManager cameraManager;

    public CameraManagerSupplier(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public Object get() {
        return cameraManager;
    }
}
