package app.storage;

import android.hardware.camera2.CameraDevice;

/** An opened camera device. */
public interface CaptureListener {
    CameraDevice getDevice();
}
