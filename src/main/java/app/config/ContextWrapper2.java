package app.config;

import android.content.Context;

/** The config of a camera pipe (CameraPipe.Config): the app context and the settings it was made with. */
public final class ContextWrapper2 {
    public final Context context;
    public final SettingsHolder threadConfig;
    public final app.camera.SessionConfig serviceHolder;

    public ContextWrapper2(Context context, SettingsHolder threadConfig, app.camera.SessionConfig interopConfig) {
        this.context = context;
        this.threadConfig = threadConfig;
        this.serviceHolder = interopConfig;
    }
}
