/*
 * Fixes thread counts and priorities for the app's executors and keeps the settings holder,
 * rejecting a null holder through settings.getClass().
 */
package app.errors;

import app.config.SettingsHolder;

public final class ExecutorConfig {

    public final int ioThreadCount;
    public final int diskIoThreadCount;
    public final SettingsHolder settings;
    public final int threadPriority;
    public final int diskIoPriority;

    public ExecutorConfig(SettingsHolder settings) {
        settings.getClass();
        this.settings = settings;
        // Processors minus two, floored at 4: 8 processors give 6, 4 processors give 4.
        ioThreadCount = Math.max(4, java.lang.Runtime.getRuntime().availableProcessors() - 2);
        diskIoThreadCount = 4;
        threadPriority = -3;
        diskIoPriority = -1;
    }
}
