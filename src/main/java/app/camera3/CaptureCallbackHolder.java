/*
 * Catches three capture-session callbacks and, instead of handling them where they arrive, queues
 * a task for each on the given executor, passing along this holder and the callback's arguments.
 * Callbacks not overridden here, such as onCaptureStarted, keep the framework's empty behavior.
 */
package app.camera3;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

/** Runs a capture callback's results on an executor (CaptureCallbackExecutorWrapper). */
public final class CaptureCallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The last argument selects the task's case: 0 for a completed result, 1 for a failure.
        executor.execute(new app.camera5.CallbackTask(this, session, request, result, 0));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new app.camera5.CallbackTask(this, session, request, failure, 1));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        // An abort uses a different task type with kind 14, since it carries only a session and a
        // sequence id, with no request.
        executor.execute(new app.bridge.DispatchTask(14, this, session));
    }
}
