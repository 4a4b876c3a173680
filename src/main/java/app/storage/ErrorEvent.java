package app.storage;

/** The camera closed; error tells why, null when it was asked to. */
public final class ErrorEvent extends StorageEvent {
    public final camera.ErrorInfo error;

    public ErrorEvent(camera.ErrorInfo error) {
        this.error = error;
    }
}
