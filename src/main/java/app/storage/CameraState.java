package app.storage;

/** The state of a camera controller. */
public enum CameraState {
    STOPPED,
    STARTED,
    STOPPING,
    CLOSING,
    CLOSED
}
