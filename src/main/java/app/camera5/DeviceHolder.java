package app.camera5;

/** The camera a use case camera runs on (UseCaseCamera's camera). */
public final class DeviceHolder {
    public final app.camera2.CameraHandle camera;

    public DeviceHolder(app.camera2.CameraHandle camera) {
        this.camera = camera;
    }
}
