package client;

/** The camera a use case graph runs on (UseCaseCamera's camera handle). */
public final class ClientHandle {
    public final app.camera2.CameraHandle camera;

    public ClientHandle(app.camera2.CameraHandle camera) {
        this.camera = camera;
    }
}
