package app.config;

import android.content.Context;

/** The config of a camera pipe (CameraPipe.Config): the app context and the settings it was made with. */
public final class ContextWrapper2 {
    public final Context context;
    public final SettingsHolder threadConfig;
    public final app.camera.SessionConfig serviceHolder;
    /** The camera backends to add, by id (CameraBackendConfig), in a holder whose target is the map. */
    public final app.plugin.TaggedHandler providers;
    /** The metadata cache settings (CameraMetadataConfig). */
    public final Object handle;
    /** The camera2 quirk settings (Camera2Config). */
    public final Object tracker;

    public ContextWrapper2(Context context, SettingsHolder threadConfig, app.camera.SessionConfig interopConfig,
            app.plugin.TaggedHandler backends, Object metadataConfig, Object quirksConfig) {
        this.context = context;
        this.threadConfig = threadConfig;
        this.serviceHolder = interopConfig;
        this.providers = backends;
        this.handle = metadataConfig;
        this.tracker = quirksConfig;
    }
}
