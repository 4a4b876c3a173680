package resolution;

import android.util.Range;

import app.camera2.CaptureModeOption;
import app.camera3.CameraStore;
import usecase.CameraCapabilityInfo;

import java.util.HashMap;
import java.util.List;

/** Finds the configs each new use case is merged with before its sizes are resolved. */
public final class ResolutionSelector {
    private ResolutionSelector() {
    }

    public static HashMap selectResolutions(List useCases, CaptureModeOption captureMode, CameraStore store, Range fpsRange) {
        HashMap result = new HashMap();
        for (Object item : useCases) {
            CameraCapabilityInfo useCase = (CameraCapabilityInfo) item;
            result.put(useCase, new StreamAssignment(null, store.getConfig(useCase.getCaptureType(), captureMode)));
        }
        return result;
    }
}
