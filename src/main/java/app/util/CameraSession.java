package app.util;

import java.util.concurrent.Executor;

/** The executors CameraX shares (CameraXExecutors). */
public abstract class CameraSession {
    private static final Executor BACKGROUND = executors.IoExecutor.INSTANCE;

    public static executors.IoExecutor getIoExecutor() {
        return executors.IoExecutor.INSTANCE;
    }

    /** An executor for short background work. */
    public static Executor getBackgroundExecutor() {
        return BACKGROUND;
    }
}
