/*
 * onResult checks each capture result it receives. It completes result with the applied
 * compensation value once that value matches expectedIndex and auto-exposure has settled.
 */
package app.exposure;

import android.hardware.camera2.CaptureResult;

/** Waits for the capture result that shows the new exposure compensation applied, then completes. */
public final class RepeatingRequest {
    public final u6.n_2 result;
    public Integer expectedIndex;

    public RepeatingRequest(u6.n_2 result) {
        this.result = result;
    }

    public void onResult(CaptureResult captureResult) {
        Integer applied = captureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        Integer aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
        // A null expectedIndex accepts any applied value. A missing AE state counts as settled, as
        // do the converged, flash-required and locked states.
        if (applied != null && (expectedIndex == null || applied.equals(expectedIndex))
                && (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED)) {
            result.R(applied);
        }
    }
}
