package app.util;

import java.util.concurrent.Executor;

/** The direct executor: runs each task on the calling thread. */
public final class ExecutorProvider {
    private static final Executor DIRECT = Runnable::run;

    private ExecutorProvider() {
    }

    public static Executor get() {
        return DIRECT;
    }
}
