package app.camera2;

/** What the camera can do at the moment a request is handled. */
public final class CameraCapabilityState {
    public final UseCaseGroup info;

    public CameraCapabilityState(UseCaseGroup info) {
        this.info = info;
    }
}
