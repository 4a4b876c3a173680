package app.camera2;

/** The cameras found do not match what the device says it has (CameraIdListIncorrectException). */
public final class CameraValidationException extends Exception {
    public final int availableCameraCount;

    public CameraValidationException(int availableCameraCount, Throwable cause) {
        super("Expected camera missing from device.", cause);
        this.availableCameraCount = availableCameraCount;
    }
}
