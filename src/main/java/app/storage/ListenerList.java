package app.storage;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The waiters for one camera to become available; each gets Unit when it does. */
public final class ListenerList {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Waits until the camera becomes available, or the timeout (ms) passes; true when it did. A
     * timeout of 0 does not wait.
     */
    public Object dispatch(long timeoutMs, c6.d continuation) {
        if (timeoutMs <= 0) {
            return Boolean.FALSE;
        }
        u6.n_2 waiter = new u6.n_2();
        u6.n_2 answer = new u6.n_2();
        listeners.add(waiter);
        ScheduledFuture<?> timeout = u6.DelayKt.TIMER.schedule(() -> {
            listeners.remove(waiter);
            answer.R(Boolean.FALSE);
        }, timeoutMs, TimeUnit.MILLISECONDS);
        waiter.invokeOnCompletion(cause -> {
            timeout.cancel(false);
            listeners.remove(waiter);
            answer.R(cause == null ? Boolean.TRUE : Boolean.FALSE);
            return y5.m_2.a;
        });
        return answer.r(continuation);
    }
}
