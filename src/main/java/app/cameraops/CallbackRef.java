package app.cameraops;

/** The callback a camera operation reports to. */
public final class CallbackRef {
    public final Object callback;

    public CallbackRef(Object callback) {
        this.callback = callback;
    }
}
