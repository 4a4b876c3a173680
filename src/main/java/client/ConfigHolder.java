package client;

/** The config a use case graph was built from (CameraGraph.Config holder). */
public final class ConfigHolder {
    public final Object config;

    public ConfigHolder(Object config) {
        this.config = config;
    }
}
