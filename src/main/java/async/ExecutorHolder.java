/*
 * Runs coroutine blocks by handing each one straight to the wrapped executor.
 */
package async;

import java.util.concurrent.Executor;

/** A coroutine dispatcher over an executor (Executor.asCoroutineDispatcher). */
public final class ExecutorHolder extends u6.s_2 {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(c6.h_2 context, Runnable block) {
        // The context argument is ignored, so the block runs on whatever thread the executor
        // picks.
        executor.execute(block);
    }
}
