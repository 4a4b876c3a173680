package camera;

/** The id of a camera (camera-pipe CameraId); a and b are its constructor and toString on a bare id. */
public final class CameraId {
    public final String value;

    public CameraId(String value) {
        this.value = a(value);
    }

    /** Checks a bare id and returns it. */
    public static String a(String value) {
        value.getClass();
        return value;
    }

    /** The description of a bare id. */
    public static String format(String value) {
        return "CameraId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraId && ((CameraId) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return format(value);
    }
}
