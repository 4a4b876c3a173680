package capture;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One capture request to issue: its template, surfaces and parameters (CaptureConfig). */
public final class CaptureConfig {
    public final int templateType;
    public final List surfaces;
    public final Map<CaptureRequest.Key, Object> parameters;

    public CaptureConfig(int templateType, List surfaces, Map<CaptureRequest.Key, Object> parameters) {
        this.templateType = templateType;
        this.surfaces = Collections.unmodifiableList(new ArrayList(surfaces));
        this.parameters = Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
    }
}
