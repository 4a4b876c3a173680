package app.storage;

import android.hardware.camera2.CameraDevice;

import app.internal.DeviceHolder;

/** Closes opened camera devices (Camera2DeviceCloser). */
public final class ExposureController {
    /** The lock of the closer's shared state. */
    public static final Object LOCK = new Object();

    public ExposureController(Object metadata, Object quirks) {
    }

    public void closeCamera(CameraDevice device, DeviceHolder holder) {
        new ResourceReleaseStep(device, holder, null, 0).l(y5.m_2.a);
    }
}
