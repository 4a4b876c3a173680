/*
 * Runs one of three camera cleanup actions as a suspendable step chosen by caseId: closing a
 * camera device, closing a connection endpoint, or stopping and releasing a capture session. f
 * builds a fresh step of the same case bound to the given completion and drives it at once through
 * l with the unit value, so the work runs synchronously and the caller always gets unit back. Each
 * case wraps its work in trace sections and writes to the platform log.
 */
package app.storage;

import android.hardware.camera2.CameraDevice;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import app.camera2.CaptureSession;
import app.camera3.Utils;
import app.internal.DeviceHolder;
import app.util.ThrowableWrapper;

import com.apkhardener.SG;

public final class ResourceReleaseStep extends e6.g_2 implements l6.l_2 {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * caseId decides how first and second are cast later. 0 expects a CameraDevice and a
     * DeviceHolder, 1 expects a CameraCloseAction and a ConnectionKey, and any other value expects
     * a CameraCloseAction and a CaptureSession.
     */
    public ResourceReleaseStep(Object first, Object second, c6.d completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object obj) {
        c6.d completion = (c6.d) obj;
        switch (this.caseId) {
            case 0: {
                ResourceReleaseStep step = new ResourceReleaseStep((CameraDevice) this.first, (DeviceHolder) this.second, completion, 0);
                y5.m_2 unit = y5.m_2.a;
                step.l(unit);
                return unit;
            }
            case 1: {
                ResourceReleaseStep step = new ResourceReleaseStep((CameraCloseAction) this.first, (ConnectionKey) this.second, completion, 1);
                y5.m_2 unit = y5.m_2.a;
                step.l(unit);
                return unit;
            }
            default: {
                ResourceReleaseStep step = new ResourceReleaseStep((CameraCloseAction) this.first, (CaptureSession) this.second, completion, 2);
                y5.m_2 unit = y5.m_2.a;
                step.l(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object l(Object obj) {
        switch (this.caseId) {
            case 0: {
                ThrowableWrapper.throwIfWrapped(obj);
                CameraDevice cameraDevice = (CameraDevice) this.first;
                String format = SG.d("");
                if (cameraDevice != null) {
                    String message = SG.d("") + cameraDevice.getId();
                    String tag = SG.d("");
                    Log.i(tag, message);
                    String section = SG.d("") + cameraDevice.getId() + SG.d("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    try {
                        Trace.beginSection(section);
                        try {
                            // A NullPointerException from close is logged as a warning and
                            // swallowed, so the holder below is still marked closed.
                            cameraDevice.close();
                        } catch (NullPointerException e10) {
                            Log.w(tag, SG.d(""), e10);
                        }
                    } finally {
                        // Runs even when closing fails and logs the elapsed value divided by
                        // 1,000,000 as a fraction; for example, 2,500,000 gives 2.5.
                        Log.d(tag, Utils.formatInto(new Object[]{Double.valueOf(Utils.elapsedSince(elapsedRealtimeNanos) / 1000000.0d)}, 1, null, format, Utils.newBuilderOf(section, "")));
                    }
                }
                ((DeviceHolder) this.second).closed = true;
                return y5.m_2.a;
            }
            case 1: {
                String prefix = SG.d("");
                ThrowableWrapper.throwIfWrapped(obj);
                CameraCloseAction cameraCloseAction = (CameraCloseAction) this.first;
                String section = cameraCloseAction + SG.d("");
                ConnectionKey connectionKey = (ConnectionKey) this.second;
                try {
                    Trace.beginSection(section);
                    Log.d(SG.d(""), prefix + cameraCloseAction);
                    Utils.closeQuietly(connectionKey.endpoint);
                } finally {
                    // Ending the section in finally keeps begin and end paired even if closing the
                    // endpoint throws.
                    Trace.endSection();
                }
                return y5.m_2.a;
            }
            default: {
                ThrowableWrapper.throwIfWrapped(obj);
                CameraCloseAction cameraCloseAction = (CameraCloseAction) this.first;
                String stopSection = cameraCloseAction + SG.d("");
                CaptureSession captureSession = (CaptureSession) this.second;
                try {
                    Trace.beginSection(stopSection);
                    // Stop comes before release. If stop throws, the finally only ends its trace
                    // section and release is skipped.
                    captureSession.stop();
                } finally {
                    Trace.endSection();
                }
                String releaseSection = cameraCloseAction + SG.d("");
                try {
                    Trace.beginSection(releaseSection);
                    captureSession.release();
                } finally {
                    Trace.endSection();
                }
                return y5.m_2.a;
            }
        }
    }
}
