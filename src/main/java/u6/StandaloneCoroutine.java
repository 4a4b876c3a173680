/*
 * Completes a launched coroutine and reports its failure only when no parent job will receive it.
 */
package u6;

import java.util.concurrent.CancellationException;

/** The coroutine of launch: a failure nobody handles goes to the thread's uncaught-exception handler. */
public class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(c6.h_2 parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected void onCompleted(Object finalState) {
        if (finalState instanceof y5.g_2) {
            Throwable cause = ((y5.g_2) finalState).T;
            // Only a root coroutine reports, meaning one that is its own context's job. A
            // cancellation counts as a normal end, and a child's failure has already gone to its
            // parent through cancelImpl.
            if (!(cause instanceof CancellationException) && getContext().y(jobs.JobKey.KEY) == this
                    && !hasParentJob()) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, cause);
            }
        }
    }
}
