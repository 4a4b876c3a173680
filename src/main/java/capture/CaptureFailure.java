package capture;

/** A still capture failed (ImageCaptureException); code 3 means the camera closed. */
public final class CaptureFailure extends Exception {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    public final int code;

    public CaptureFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
