package resolution;

import app.camera2.OptionKeys;

/** The two configs a use case is merged with: the extended one (may be null) and the camera's default. */
public final class StreamAssignment {
    public final OptionKeys extendedConfig;
    public final OptionKeys defaultConfig;

    public StreamAssignment(OptionKeys extendedConfig, OptionKeys defaultConfig) {
        this.extendedConfig = extendedConfig;
        this.defaultConfig = defaultConfig;
    }
}
