/*
 * Gives callbacks a CameraCaptureSession that cannot drive the camera. Every capture, repeating,
 * burst, prepare, teardown, finalize, device and abort call throws UnsupportedOperationException
 * built by one shared factory. The two inspection queries report no reprocessing and no input
 * surface, and close does nothing.
 */
package app.camera5;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * The session handed to the app's own session callbacks (interop): the camera's real session is not
 * shared, so this one only stands for it and refuses every operation.
 */
public final class CameraBinding extends CameraCaptureSession {
    /**
     * A fresh exception is built on each call, so its stack trace shows the overridden method that
     * was invoked.
     */
    private static UnsupportedOperationException refused() {
        return new UnsupportedOperationException("The camera session is not available to interop callbacks.");
    }

    @Override
    public CameraDevice getDevice() {
        throw refused();
    }

    @Override
    public void prepare(Surface surface) {
        throw refused();
    }

    @Override
    public void prepare(int maxCount, Surface surface) {
        throw refused();
    }

    @Override
    public void tearDown(Surface surface) {
        throw refused();
    }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> outputConfigs) {
        throw refused();
    }

    @Override
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) {
        throw refused();
    }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        throw refused();
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) {
        throw refused();
    }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        throw refused();
    }

    @Override
    public void stopRepeating() {
        throw refused();
    }

    @Override
    public void abortCaptures() {
        throw refused();
    }

    @Override
    public boolean isReprocessable() {
        // False and null are what a session with no reprocessing input reports, so these two
        // queries answer without throwing.
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    /**
     * Close neither throws nor acts, so code that closes the session it was handed finishes
     * without error.
     */
    @Override
    public void close() {
    }
}
