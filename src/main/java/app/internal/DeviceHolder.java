package app.internal;

import android.hardware.camera2.CameraDevice;

/** An opened camera device and whether it has been closed. */
public final class DeviceHolder {
    public final CameraDevice device;
    public volatile boolean closed;

    public DeviceHolder(CameraDevice device) {
        this.device = device;
    }
}
