package di;

/** A factory answering one ready backend (CameraBackendFactory of an instance). */
public final class ServiceWrapper {
    public final camera.StorageService service;

    public ServiceWrapper(camera.StorageService service) {
        this.service = service;
    }
}
