package feature;

/** A feature a group of use cases may ask for together (GroupableFeature). */
public abstract class Feature {
    /** The stream use case the feature needs, or null. */
    public abstract app.camera.StreamUseCase getStreamUseCase();

    /** Whether the camera supports the feature for the host's use cases. */
    public boolean isSupported(dispatch.Host host, app.camera2.UseCaseGroup cameraInfo) {
        return true;
    }
}
