package camera;

/** The closing side of the device manager (Camera2DeviceCloser's owner): threads, closer and opener. */
public final class StorageSession {
    public final app.camera.CameraConfig threads;
    public final app.storage.ExposureController closer;
    public final app.storage.RetryingOpener opener;

    public StorageSession(app.camera.CameraConfig threads, app.storage.ExposureController closer,
            app.storage.RetryingOpener opener) {
        this.threads = threads;
        this.closer = closer;
        this.opener = opener;
    }
}
