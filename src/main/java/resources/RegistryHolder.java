package resources;

/** Holds the camera backends for the graph (CameraBackends provider). */
public final class RegistryHolder {
    public final AppRegistry backends;

    public RegistryHolder(AppRegistry backends) {
        this.backends = backends;
    }
}
