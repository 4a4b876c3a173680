/*
 * Collects a template type, surfaces and request parameters, then passes all three to a new
 * capture.CaptureConfig in build.
 */
package app.camera2;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds a capture config (CaptureConfig.Builder). */
public final class CaptureConfigBuilder {
    /**
     * Stays -1 unless a caller sets a template type.
     */
    public int templateType = -1;
    public final List surfaces = new ArrayList();
    public final Map<CaptureRequest.Key, Object> parameters = new LinkedHashMap<>();

    public capture.CaptureConfig build() {
        return new capture.CaptureConfig(templateType, surfaces, parameters);
    }
}
