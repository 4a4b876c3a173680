package app.storage;

import android.hardware.camera2.CameraManager;

/** Watches one camera manager's availability (camera availability monitor): T its threads, V the manager. */
public final class o0_2 {
    public final app.camera.CameraConfig T;
    public final CameraManager V;

    public o0_2(app.camera.CameraConfig threads, CameraManager manager) {
        this.T = threads;
        this.V = manager;
    }
}
