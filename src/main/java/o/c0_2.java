package o;

import app.camera5.CaptureSessionHolder;

import java.util.List;
import java.util.Map;

/** The request control of a use case camera (UseCaseCameraRequestControl) as its camera holds it. */
public final class c0_2 {
    public final CaptureSessionHolder requestControl;

    public c0_2(CaptureSessionHolder requestControl) {
        this.requestControl = requestControl;
    }

    /** The control of the camera. */
    public static c0_2 m(c0_2 camera) {
        return camera;
    }

    /** Issues still captures: their parameters go on the request; completes once issued. */
    public u6.b0_2 a(List captureConfigs, app.camera5.l1_2 captureMode) {
        Map values = new java.util.LinkedHashMap();
        for (Object config : captureConfigs) {
            values.putAll(((capture.CaptureConfig) config).parameters);
        }
        return CaptureSessionHolder.addParameters(requestControl, values);
    }

    /** Replaces one group of parameters; completes once issued. */
    public u6.b0_2 c(b_2 type, Map values) {
        return CaptureSessionHolder.addParameters(requestControl, values);
    }
}
