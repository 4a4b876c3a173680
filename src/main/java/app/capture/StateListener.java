package app.capture;

/** Hears a camera's state changes. */
public interface StateListener {
    void onStateChanged(CameraState state);
}
