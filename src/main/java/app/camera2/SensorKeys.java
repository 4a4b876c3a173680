/*
 * Returns the two camera2 settings-override keys from static methods, so callers touch those
 * fields only when they make the call. The private constructor keeps the class from being
 * instantiated.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

/** API 34 settings-override keys (zoom applied without a frame of delay). */
public final class SensorKeys {
    private SensorKeys() {
    }

    public static CameraCharacteristics.Key availableSettingsOverridesKey() {
        return CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
    }

    public static CaptureRequest.Key settingsOverrideKey() {
        return CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
    }
}
