package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/** The app's own camera callbacks to call too (CameraInteropConfig): loader for the device, options for the session. */
public final class SessionConfig {
    public final CameraDevice.StateCallback loader;
    public final CameraCaptureSession.StateCallback options;

    public SessionConfig(CameraDevice.StateCallback loader, CameraCaptureSession.StateCallback options) {
        this.loader = loader;
        this.options = options;
    }
}
