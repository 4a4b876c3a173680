/*
 * Static accessor for the camera2 zoom ratio request key; callers need API 30 or later.
 */
package zoom;

import android.hardware.camera2.CaptureRequest;

/** API 30 zoom ratio request key. */
public final class MetadataKeys {
    private MetadataKeys() {
    }

    public static CaptureRequest.Key zoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }
}
