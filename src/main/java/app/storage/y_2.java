package app.storage;

import android.hardware.camera2.CameraManager;

/** The camera backend (Camera2Backend): it answers whether a graph config is supported. */
public final class y_2 {
    public final CameraManager cameraManager;

    public y_2(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * The answer for the config: unknown (0), as this backend has no device-setup query to ask;
     * the stream combinations are checked when the session is built.
     */
    public Object a(r.j_2 config, c6.d continuation) {
        return new r.e0_2(0);
    }
}
