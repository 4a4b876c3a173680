package w;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** The platform camera manager as the camera2 layer uses it (CameraManagerCompat). */
public final class b_2 {
    public final CameraManager manager;

    public b_2(CameraManager manager) {
        this.manager = manager;
    }

    /** The characteristics of the camera. */
    public static r.r_2 b(String cameraId, b_2 compat) throws CameraAccessException {
        return new s.m0_2(cameraId, compat.manager.getCameraCharacteristics(cameraId));
    }
}
