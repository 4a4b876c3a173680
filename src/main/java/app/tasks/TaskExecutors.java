package app.tasks;

import java.util.concurrent.Executor;

/** Executors for task listeners. */
public final class TaskExecutors {
    /** Runs the listeners on the main thread. */
    public static final Executor MAIN_THREAD = executors.MainExecutor.INSTANCE;

    private TaskExecutors() {
    }
}
