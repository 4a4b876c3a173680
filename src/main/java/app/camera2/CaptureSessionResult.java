package app.camera2;

import java.util.LinkedHashMap;

/** The stream specs chosen for new use case configs and for the attached surfaces. */
public final class CaptureSessionResult {
    public final LinkedHashMap useCaseSpecs;
    public final LinkedHashMap attachedSpecs;
    public final int maxSupportedFrameRate;

    public CaptureSessionResult(LinkedHashMap useCaseSpecs, LinkedHashMap attachedSpecs, int maxSupportedFrameRate) {
        this.useCaseSpecs = useCaseSpecs;
        this.attachedSpecs = attachedSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }
}
