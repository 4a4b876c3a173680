package app.storage;

/** The camera opened; listener is the opened camera. */
public final class CaptureEvent extends StorageEvent {
    public final CaptureListener listener;

    public CaptureEvent(CaptureListener listener) {
        this.listener = listener;
    }
}
