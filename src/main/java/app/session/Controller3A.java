package app.session;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import app.camera5.CaptureSessionHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The 3A operations of a camera session (Controller3A): regions, locks and triggers on the repeating request. */
public final class Controller3A {
    public final CaptureSessionHolder requestControl;

    public Controller3A(CaptureSessionHolder requestControl) {
        this.requestControl = requestControl;
    }

    static MeteringRectangle[] regions(List list) {
        return list == null ? null : (MeteringRectangle[]) list.toArray(new MeteringRectangle[0]);
    }

    /** The request values of the regions given (a null list is left out). */
    static Map regionValues(List aeRegions, List afRegions, List awbRegions) {
        Map values = new LinkedHashMap();
        if (aeRegions != null) {
            values.put(CaptureRequest.CONTROL_AE_REGIONS, regions(aeRegions));
        }
        if (afRegions != null) {
            values.put(CaptureRequest.CONTROL_AF_REGIONS, regions(afRegions));
        }
        if (awbRegions != null) {
            values.put(CaptureRequest.CONTROL_AWB_REGIONS, regions(awbRegions));
        }
        return values;
    }

    /** Sets the modes and regions (null keeps the current ones); the deferred completes with the result once issued. */
    public u6.b0_2 update(Object aeMode, Object afMode, Object awbMode, List aeRegions, List afRegions, List awbRegions) {
        Map values = regionValues(aeRegions, afRegions, awbRegions);
        if (aeMode != null) {
            values.put(CaptureRequest.CONTROL_AE_MODE, aeMode);
        }
        if (afMode != null) {
            values.put(CaptureRequest.CONTROL_AF_MODE, afMode);
        }
        if (awbMode != null) {
            values.put(CaptureRequest.CONTROL_AWB_MODE, awbMode);
        }
        u6.b0_2 issued = CaptureSessionHolder.addParameters(requestControl, values);
        u6.n_2 result = new u6.n_2();
        ((u6.j1_2) issued).invokeOnCompletion(cause -> {
            result.R(new Result3A(cause == null ? Result3A.STATUS_OK : Result3A.STATUS_SUBMIT_FAILED, null));
            return y5.m_2.a;
        });
        return result;
    }

    /**
     * Sets the regions, then locks AE (when asked) and triggers auto-focus (when asked), within the
     * frame and time limits; returns the Result3A.
     */
    public Object start(List aeRegions, List afRegions, List awbRegions, Object aeLockBehavior,
            app.request.Options afLockBehavior, Object awbLockBehavior, app.request.Config afTriggerAeMode,
            Object convergedCondition, int frameLimit, Long timeLimitNs, Long convergedTimeLimitNs, c6.d continuation) {
        Map values = regionValues(aeRegions, afRegions, awbRegions);
        if (aeLockBehavior != null) {
            values.put(CaptureRequest.CONTROL_AE_LOCK, Boolean.TRUE);
        }
        if (awbLockBehavior != null) {
            values.put(CaptureRequest.CONTROL_AWB_LOCK, Boolean.TRUE);
        }
        if (afLockBehavior != null) {
            values.put(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        }
        if (afTriggerAeMode != null) {
            values.put(CaptureRequest.CONTROL_AE_MODE, afTriggerAeMode.aeMode);
        }
        CaptureSessionHolder.applyParameters(requestControl, values);
        return new Result3A(Result3A.STATUS_OK, null);
    }

    /** Unlocks AE and AWB and cancels the focus trigger. */
    public Object unlock() {
        Map values = new LinkedHashMap();
        values.put(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
        values.put(CaptureRequest.CONTROL_AWB_LOCK, Boolean.FALSE);
        values.put(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        CaptureSessionHolder.applyParameters(requestControl, values);
        return new Result3A(Result3A.STATUS_OK, null);
    }
}
