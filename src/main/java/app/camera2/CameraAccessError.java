package app.camera2;

/** A camera control operation was given up, usually because the camera is not active (OperationCanceledException). */
public final class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        super(message);
    }
}
