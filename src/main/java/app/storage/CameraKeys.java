/*
 * Exposes, through one static method, the camera2 characteristics key for the device-state to
 * sensor-orientation map, so callers can read that entry from a CameraCharacteristics.
 */
package app.storage;

import android.hardware.camera2.CameraCharacteristics;

import com.apkhardener.SG;

public abstract class CameraKeys {
    public static CameraCharacteristics.Key deviceStateOrientationKey() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return CameraCharacteristics.INFO_DEVICE_STATE_SENSOR_ORIENTATION_MAP;
    }
}
