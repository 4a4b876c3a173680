package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

/**
 * One capture session of an opened camera (CaptureSession): configured with the surfaces of the
 * attached use cases, it runs a single repeating request until it is stopped and released.
 */
public final class CaptureSession {
    public enum State {
        OPENING,
        OPENED,
        RELEASED
    }

    public final List<DeferredSurface> surfaces;
    public final Surface[] outputs;
    public State state;
    public CameraCaptureSession session;
    public CaptureRequest repeatingRequest;
    private CaptureRequest pending;
    private Runnable onClosed;

    public CaptureSession(List<DeferredSurface> surfaces, Surface[] outputs) {
        this.surfaces = surfaces;
        this.outputs = outputs;
    }

    /**
     * Asks the device for a session streaming to the outputs; onConfigured runs on the handler once it
     * is ready, onFailed when the device refuses the outputs.
     */
    @SuppressWarnings("deprecation")
    public void open(CameraDevice device, Handler handler, Runnable onConfigured, Runnable onFailed, Runnable onClosed)
            throws CameraAccessException {
        this.state = State.OPENING;
        this.onClosed = onClosed;
        device.createCaptureSession(Arrays.asList(outputs), new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession configured) {
                if (state == State.RELEASED) {
                    configured.close();
                    return;
                }
                session = configured;
                state = State.OPENED;
                CaptureRequest request = pending;
                pending = null;
                if (request != null) {
                    issueRepeating(request);
                }
                onConfigured.run();
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession failed) {
                state = State.RELEASED;
                onFailed.run();
            }

            @Override
            public void onClosed(CameraCaptureSession closed) {
                Runnable callback = CaptureSession.this.onClosed;
                CaptureSession.this.onClosed = null;
                if (callback != null) {
                    callback.run();
                }
            }
        }, handler);
    }

    /** Runs the request repeatedly; kept until the session is open. */
    public void setRepeatingRequest(CaptureRequest request) {
        if (state == State.OPENED) {
            issueRepeating(request);
        } else if (state == State.OPENING) {
            pending = request;
        }
    }

    private void issueRepeating(CaptureRequest request) {
        try {
            session.setRepeatingRequest(request, null, null);
            repeatingRequest = request;
        } catch (CameraAccessException | IllegalStateException e) {
            app.util.Logger2.errorWithCause("CaptureSession", "Unable to issue the request.", e);
        }
    }

    /** Stops the repeating request. */
    public void stop() {
        if (state == State.OPENED && session != null) {
            try {
                session.stopRepeating();
            } catch (CameraAccessException | IllegalStateException e) {
                app.util.Logger2.errorWithCause("CaptureSession", "Unable to stop the repeating request.", e);
            }
        }
    }

    /** Closes the session; its surfaces are free once the device says it is closed. */
    public void release() {
        State previous = state;
        state = State.RELEASED;
        pending = null;
        if (session != null) {
            session.close();
        } else if (previous != State.RELEASED) {
            Runnable callback = onClosed;
            onClosed = null;
            if (callback != null) {
                callback.run();
            }
        }
    }
}
