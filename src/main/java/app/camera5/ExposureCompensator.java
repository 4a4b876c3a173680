/*
 * Drives the camera's auto-exposure compensation back to index 0 and reports the outcome through a
 * result object. applyExposure checks the settings, swaps in a new pending result, replaces the
 * settings' repeating request and applies the compensation parameter to the current capture
 * session. setSession and reset both clear the stored state and then call applyExposure. They
 * differ in whether an older pending result is cancelled or linked to the new one.
 */
package app.camera5;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.util.Rational;

import app.camera2.CameraAccessError;
import app.camera3.ActionCallback;
import app.camera3.ExposureState;
import app.camera3.Utils;
import app.exposure.CameraSettings;
import app.exposure.RepeatingRequest;
import app.util.FutureUtil;

import com.apkhardener.SG;

import java.util.Collections;
import java.util.Map;

public final class ExposureCompensator implements ExposureController {
    /**
     * Stays null until setSession is called; while null, applyExposure fails with a
     * CameraAccessError.
     */
    public CaptureSessionHolder captureSession;
    public final CameraSettings cameraSettings;
    public ExposureState exposureState;

    public ExposureCompensator(CameraSettings cameraSettings) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        this.cameraSettings = cameraSettings;
        // Starts from the settings' enabled flag, range and step, with compensation value 0.
        exposureState = new ExposureState(cameraSettings.enabled, 0, cameraSettings.range, cameraSettings.step);
    }

    /**
     * Returns a result that is either already failed or completed later through the scheduled
     * repeating request. cancelPending decides what happens to a result still pending from an
     * earlier call.
     */
    public final u6.n_2 applyExposure(boolean cancelPending) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // The requested index is always 0 in this method, so it only ever resets compensation to
        // zero.
        Integer index = 0;
        CameraSettings settings = this.cameraSettings;
        boolean enabled = settings.enabled;
        Range range = settings.range;
        // When compensation is disabled, the call fails at once without touching the session, the
        // pending result or the repeating request.
        if (!enabled) {
            IllegalArgumentException exception = new IllegalArgumentException(SG.d(""));
            u6.n_2 result = new u6.n_2();
            result.completeExceptionally(exception);
            return result;
        }
        // Example: range [-12, 12] contains 0 and the call proceeds. A range such as [1, 4]
        // excludes 0, so the call fails with a message built from the range's upper and lower
        // bounds.
        if (!range.contains(index)) {
            IllegalArgumentException exception = new IllegalArgumentException(new StringBuilder(SG.d(""))
                    .append(range.getUpper()).append(SG.d("")).append(range.getLower()).append(']').toString());
            u6.n_2 result = new u6.n_2();
            result.completeExceptionally(exception);
            return result;
        }
        CaptureSessionHolder session = this.captureSession;
        if (session != null) {
            ExposureState state = this.exposureState;
            boolean stateEnabled = state.enabled;
            Range stateRange = state.range;
            Rational stateStep = state.step;
            this.exposureState = new ExposureState(stateEnabled, 0, stateRange, stateStep);
            Scheduler scheduler = settings.scheduler;
            u6.n_2 result = new u6.n_2();
            u6.n_2 pending = settings.pending;
            // An older pending result is either cancelled with a message or joined to the new
            // result through FutureUtil.subscribe, and then replaced as the settings' pending
            // result.
            if (pending != null) {
                if (cancelPending) {
                    Utils.cancelWithMessage(SG.d(""), pending);
                } else {
                    FutureUtil.subscribe(result, pending);
                }
            }
            settings.pending = result;
            RepeatingRequest current = settings.repeat;
            // Only one repeating request is kept active: the previous one is cancelled on the
            // scheduler before a new one is scheduled.
            if (current != null) {
                scheduler.cancel(current);
                settings.repeat = null;
            }
            Map map = Collections.singletonMap(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, index);
            // Only the AE compensation key is written. Other capture parameters are left to the
            // session holder.
            CaptureSessionHolder.applyParameters(session, map);
            RepeatingRequest request = new RepeatingRequest(result);
            scheduler.schedule(request, settings.camera.executor);
            // The completion action is registered before settings.repeat is assigned, and it
            // receives both the settings and this specific request.
            result.invokeOnCompletion(new ActionCallback(2, settings, request));
            settings.repeat = request;
            return result;
        }
        // With no session, both the existing pending result and the returned result fail with the
        // same error. settings.pending is not replaced in this path.
        CameraAccessError error = new CameraAccessError(SG.d(""));
        u6.n_2 pending = settings.pending;
        if (pending != null) {
            pending.completeExceptionally(error);
        }
        u6.n_2 result = new u6.n_2();
        result.completeExceptionally(error);
        return result;
    }

    @Override
    public final void setSession(CaptureSessionHolder session) {
        // The session is stored before applyExposure runs, so the apply step sees the new session.
        // Passing false keeps any earlier pending result linked rather than cancelled.
        this.captureSession = session;
        applyExposure(false);
    }

    @Override
    public final void reset() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ExposureState state = exposureState;
        boolean enabled = state.enabled;
        Range range = state.range;
        Rational step = state.step;
        // The state is zeroed here, and then applyExposure(true) cancels any pending result before
        // reapplying.
        exposureState = new ExposureState(enabled, 0, range, step);
        applyExposure(true);
    }
}
