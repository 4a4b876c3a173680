package engine;

import android.hardware.camera2.CameraDevice;

/** An opened platform camera device (AndroidCameraDevice). */
public class Buffer {
    public final CameraDevice device;

    public Buffer(CameraDevice device) {
        this.device = device;
    }
}
