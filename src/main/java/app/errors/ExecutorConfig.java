package app.errors;

import app.config.SettingsHolder;

public final class ExecutorConfig {

    public final int coreSize;
    public final int maxSize;
    public final SettingsHolder settings;
    public final int threadPriority;
    public final int idleTimeout;

    public ExecutorConfig(SettingsHolder settings) {
        settings.getClass();
        this.settings = settings;
        coreSize = Math.max(4, java.lang.Runtime.getRuntime().availableProcessors() - 2);
        maxSize = 4;
        threadPriority = -3;
        idleTimeout = -1;
    }
}
