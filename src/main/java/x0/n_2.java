/*
 * Implements a one-shot future guarded by one lock. The first of set, setException or cancel
 * stores the outcome, wakes blocked get calls and runs the listeners queued so far; later calls
 * return false. A listener added after completion runs at once on its executor. get reports the
 * stored outcome as the value, an ExecutionException or a CancellationException.
 */
package x0;

import futures.ObservableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future completed from outside (ResolvableFuture): set, setException or cancel, once. */
public class n_2 implements ObservableFuture {
    private final Object lock = new Object();
    private boolean done;
    private Object value;
    private Throwable failure;
    private boolean cancelled;
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object v) {
        return complete(v, null, false);
    }

    public boolean setException(Throwable t) {
        // A null failure throws NullPointerException before anything is stored.
        t.getClass();
        return complete(null, t, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored; cancelling only records the outcome.
        return complete(null, null, true);
    }

    private boolean complete(Object v, Throwable t, boolean cancel) {
        List<Object[]> toRun;
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            // set(null) still completes the future, with a null value.
            value = v;
            failure = t;
            cancelled = cancel;
            lock.notifyAll();
            // Listeners are copied under the lock and run after it is released; afterDone follows
            // once.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) {
            run((Runnable) l[0], (Executor) l[1]);
        }
        afterDone();
        return true;
    }

    /** Called once after completion. */
    protected void afterDone() {
    }

    private static void run(Runnable r, Executor e) {
        try {
            e.execute(r);
        } catch (RuntimeException ignored) {
            // A rejecting executor must not stop the other listeners.
        }
    }

    @Override
    public void whenDone(Runnable listener, Executor executor) {
        // A null listener or executor throws NullPointerException at once.
        listener.getClass();
        executor.getClass();
        synchronized (lock) {
            // Checking done and adding under one lock means a listener is either queued before
            // completion or run directly, never lost.
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        run(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            // Loops because wait may wake spuriously; the notifyAll in complete is what ends it.
            while (!done) {
                lock.wait();
            }
            return report();
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Example: a 2 s timeout puts the deadline 2,000,000,000 ns ahead; each wakeup recomputes
        // what is left, so spurious wakeups never extend the total wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return report();
        }
    }

    private Object report() throws ExecutionException {
        // A cancel gives CancellationException, a failure is wrapped in ExecutionException, and
        // otherwise the value, possibly null, is returned.
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public String toString() {
        synchronized (lock) {
            return super.toString() + (done ? (cancelled ? "[cancelled]" : failure != null ? "[failure=" + failure + "]" : "[value=" + value + "]") : "[pending]");
        }
    }
}
