package app.camera2;

/** A change of a camera graph's state. */
public final class CameraStateChange {
    public final app.capture.CameraState state;

    public CameraStateChange(app.capture.CameraState state) {
        this.state = state;
    }
}
