package k0;

/** Use cases could not be bound to the camera (CameraUseCaseAdapter.CameraException). */
public final class d extends Exception {
    public d(Throwable cause) {
        super(cause);
    }

    public d(String message) {
        super(message);
    }
}
