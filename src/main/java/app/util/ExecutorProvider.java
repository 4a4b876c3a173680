package app.util;

import java.util.concurrent.Executor;

/** The direct executor: runs each task on the calling thread. */
public final class ExecutorProvider {
    private static final Executor DIRECT = futures.DirectExecutor.INSTANCE;

    private ExecutorProvider() {
    }

    public static Executor get() {
        return DIRECT;
    }
}
