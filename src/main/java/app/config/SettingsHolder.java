package app.config;

import java.util.concurrent.Executor;

/** The threads a camera pipe is given (CameraPipe.ThreadConfig): executor, when set, runs the camera's work. */
public final class SettingsHolder {
    public final Executor executor;

    public SettingsHolder(Executor executor) {
        this.executor = executor;
    }
}
