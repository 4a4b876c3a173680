/*
 * Suspends a caller for a time by scheduling its resumption on a single daemon timer thread, so no
 * thread blocks while it waits; cancelling the wait also cancels the scheduled task.
 */
package u6;

import app.coroutines.core.CancellableContinuation;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** kotlinx delay: suspends for the given time without blocking a thread; cancellable. */
public final class DelayKt {
    /** The one thread timed waits are scheduled on. */
    public static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DelayKt() {
    }

    public static Object delay(long timeMillis, c6.d continuation) {
        // Zero or negative times return Unit at once, without suspending or touching the timer.
        if (timeMillis <= 0) {
            return y5.m_2.a;
        }
        CancellableContinuation waiter =
                new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(continuation));
        ScheduledFuture<?> task = TIMER.schedule(() -> waiter.resumeWith(y5.m_2.a), timeMillis, TimeUnit.MILLISECONDS);
        // Cancelling the waiter cancels the pending resume; false lets a resume that is already
        // running finish.
        waiter.invokeOnCancellation(cause -> {
            task.cancel(false);
            return y5.m_2.a;
        });
        return waiter.getResult();
    }
}
