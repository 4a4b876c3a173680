package app.storage;

/**
 * The controller of one camera's capture session (Camera2CameraController): once the camera opens
 * it connects the session on its scope; shutdown stops it.
 */
public final class CameraCloseAction {
    public final String cameraId;
    public final u6.v_2 scope;
    public final Object stateLock = new Object();
    public CameraState state = CameraState.STOPPED;
    public CaptureListener captureListener;
    public Connection connection;

    public CameraCloseAction(String cameraId, u6.v_2 scope) {
        this.cameraId = cameraId;
        this.scope = scope;
    }

    /** Stops the session and forgets the camera. */
    public void shutdown() {
        Connection current;
        synchronized (stateLock) {
            if (state == CameraState.CLOSED) {
                return;
            }
            state = CameraState.CLOSING;
            current = connection;
            connection = null;
            captureListener = null;
        }
        if (current != null) {
            current.close();
        }
        synchronized (stateLock) {
            state = CameraState.CLOSED;
        }
    }

    @Override
    public String toString() {
        return "Camera2CameraController(camera=" + cameraId + ")";
    }
}
