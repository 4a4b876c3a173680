/*
 * Wraps an integer camera error code and turns it into a readable name for logs, with equality and
 * hashing based on the code alone. NAMES is indexed by code, so its order must match the constants
 * 0 to 11, and a new code needs both a constant and a name in the matching slot.
 */
package camera;

/** A camera failure code (camera-pipe CameraError) and its name for logs. */
public final class ErrorInfo {
    public static final int ERROR_UNDETERMINED = 0;
    public static final int ERROR_CAMERA_IN_USE = 1;
    public static final int ERROR_CAMERA_LIMIT_EXCEEDED = 2;
    public static final int ERROR_CAMERA_DISABLED = 3;
    public static final int ERROR_CAMERA_DEVICE = 4;
    public static final int ERROR_CAMERA_SERVICE = 5;
    public static final int ERROR_CAMERA_DISCONNECTED = 6;
    public static final int ERROR_ILLEGAL_ARGUMENT_EXCEPTION = 7;
    public static final int ERROR_SECURITY_EXCEPTION = 8;
    public static final int ERROR_GRAPH_CONFIG = 9;
    public static final int ERROR_DO_NOT_DISTURB_ENABLED = 10;
    public static final int ERROR_UNKNOWN_EXCEPTION = 11;

    private static final String[] NAMES = {"ERROR_UNDETERMINED", "ERROR_CAMERA_IN_USE",
            "ERROR_CAMERA_LIMIT_EXCEEDED", "ERROR_CAMERA_DISABLED", "ERROR_CAMERA_DEVICE", "ERROR_CAMERA_SERVICE",
            "ERROR_CAMERA_DISCONNECTED", "ERROR_ILLEGAL_ARGUMENT_EXCEPTION", "ERROR_SECURITY_EXCEPTION",
            "ERROR_GRAPH_CONFIG", "ERROR_DO_NOT_DISTURB_ENABLED", "ERROR_UNKNOWN_EXCEPTION"};

    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    public static String describe(int code) {
        // Codes outside the table fall back to a numbered label. For example, describe(12) gives
        // UNKNOWN-12, and describe(-1) gives UNKNOWN--1.
        return code >= 0 && code < NAMES.length ? NAMES[code] : "UNKNOWN-" + code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorInfo && ((ErrorInfo) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CameraError(" + describe(code) + ")";
    }
}
