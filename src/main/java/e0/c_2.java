/*
 * Applies zoom and torch changes to one camera. Each change is queued on the camera's handler by
 * whenActive, and the future settles with the request's outcome or fails when the camera is not
 * active. Zoom is clamped to the camera's range first, and torch sets auto-exposure on together
 * with the flash mode.
 */
package e0;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import app.bridge.CameraHub;
import app.camera2.CameraHandle;
import app.util.FutureUtil;
import futures.ObservableFuture;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The control of one camera (Camera2CameraControl): zoom requests go through the zoom compat of
 * CameraHub, torch requests set the flash mode of the repeating request.
 */
public final class c_2 implements e0_2 {
    public static final int TORCH_OFF = 0;
    public static final int TORCH_ON = 1;

    public final CameraHandle camera;
    public float zoomRatio = 1.0f;
    public int torch = TORCH_OFF;

    public c_2(CameraHandle camera) {
        this.camera = camera;
    }

    private static ObservableFuture failed(Throwable t) {
        x0.n_2 future = new x0.n_2();
        future.setException(t);
        return future;
    }

    @Override
    public ObservableFuture h(float ratio) {
        return whenActive("setZoomRatio", () -> applyZoom(ratio));
    }

    private u6.b0_2 applyZoom(float ratio) {
        Range<Float> range = camera.getInfo().getZoomRange();
        // Clamps the ratio into the range: with a range of 1 to 8, a ratio of 10 becomes 8 and 0.5
        // becomes 1.
        float clamped = Math.max(range.getLower(), Math.min(range.getUpper(), ratio));
        CameraHub zoomCompat = new CameraHub(camera.getInfo().properties, range);
        u6.b0_2 applied = zoomCompat.createZoomRequest(clamped, camera.requestControl);
        // The stored ratio and the published zoom state hold the clamped value, not the value that
        // was asked for.
        zoomRatio = clamped;
        camera.publishZoom(clamped, range);
        return applied;
    }

    @Override
    public ObservableFuture setLinearZoom(float linearZoom) {
        Range<Float> range = camera.getInfo().getZoomRange();
        float linear = Math.max(0f, Math.min(1f, linearZoom));
        float min = range.getLower();
        float max = range.getUpper();
        float ratio;
        // At the two ends the range limits are used directly, with no rounding from the formula.
        if (linear == 1f) {
            ratio = max;
        } else if (linear == 0f) {
            ratio = min;
        } else {
            // Between the ends, the interpolation is linear in the reciprocal of the ratio. With a
            // range of 1 to 4 and linear 0.5: 1 / (1 + (0.25 - 1) * 0.5) = 1 / 0.625 = 1.6.
            double cropMin = 1.0 / min;
            double cropMax = 1.0 / max;
            ratio = (float) (1.0 / (cropMin + (cropMax - cropMin) * linear));
        }
        return h(ratio);
    }

    @Override
    public ObservableFuture enableTorch(boolean on) {
        // A camera without a flash unit fails at once, before anything is posted to the handler.
        if (!camera.getInfo().hasFlashUnit()) {
            return failed(new IllegalStateException("No flash unit"));
        }
        return whenActive("enableTorch", () -> applyTorch(on));
    }

    private u6.b0_2 applyTorch(boolean on) {
        Map values = new LinkedHashMap();
        // The torch flash mode only takes effect with AE mode ON or OFF, so AE is set to ON
        // alongside it.
        values.put(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        values.put(CaptureRequest.FLASH_MODE, on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        u6.b0_2 applied = app.camera5.CaptureSessionHolder.addParameters(camera.requestControl, values);
        torch = on ? TORCH_ON : TORCH_OFF;
        camera.publishTorch(torch);
        return applied;
    }

    /**
     * Runs the request on the camera's handler, so after the attach posted there before it; the
     * future completes with the request, or fails when the camera is not active then.
     */
    private ObservableFuture whenActive(String tag, functions.Provider request) {
        u6.n_2 done = new u6.n_2();
        Runnable run = () -> {
            if (camera.isActive()) {
                FutureUtil.subscribe((u6.b0_2) request.get(), done);
            } else {
                done.completeExceptionally(new IllegalStateException("Camera is not active."));
            }
        };
        // post returns false when the handler's looper is quitting, so the future fails instead of
        // never completing.
        if (!camera.threads.getHandler().post(run)) {
            done.completeExceptionally(new IllegalStateException("Camera is not active."));
        }
        return FutureUtil.createFuture(tag, done);
    }
}
