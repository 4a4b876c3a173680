package app.capture;

/** The state of a camera as apps see it (CameraState): its type and the error, if any. */
public final class CameraState {
    public enum Type {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public static final int ERROR_CAMERA_IN_USE = 1;
    public static final int ERROR_MAX_CAMERAS_IN_USE = 2;
    public static final int ERROR_OTHER_RECOVERABLE_ERROR = 3;
    public static final int ERROR_CAMERA_DISABLED = 5;
    public static final int ERROR_CAMERA_FATAL_ERROR = 6;

    public final Type type;
    /** 0 when there is no error. */
    public final int error;

    public CameraState(Type type, int error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraState && ((CameraState) o).type == type && ((CameraState) o).error == error;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + error;
    }

    @Override
    public String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
