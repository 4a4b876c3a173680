package engine;

/** The camera is open; value is its device (CameraStateOpen). */
public final class Wrapper extends Message {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
