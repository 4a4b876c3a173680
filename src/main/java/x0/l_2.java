/*
 * Wraps a one-shot n_2 that only its completer settles; reads and listeners pass straight to the
 * inner future. The completer is held weakly, so this future alone does not keep it reachable, and
 * cancelling from outside detaches the completer and completes its cancellation future.
 */
package x0;

import futures.ObservableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future handed out by FutureAdapter: completed through its completer only. */
public final class l_2 implements ObservableFuture {
    public final WeakReference<i_2> completerRef;
    public final n_2 delegate = new n_2() {
        @Override
        protected void afterDone() {
        }
    };

    public l_2(i_2 completer) {
        // Weak, so a completer no longer referenced elsewhere can be collected.
        this.completerRef = new WeakReference<>(completer);
    }

    /** Completes with the value. */
    public boolean a(Object value) {
        return delegate.set(value);
    }

    /** Completes with the failure. */
    public boolean b(Throwable failure) {
        return delegate.setException(failure);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        i_2 completer = completerRef.get();
        // The completer is read before cancelling; only a successful cancel clears its tag and
        // future and completes its cancellation future c with null.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.set(null);
        }
        return cancelled;
    }

    @Override
    public void whenDone(Runnable listener, Executor executor) {
        delegate.whenDone(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        i_2 completer = completerRef.get();
        // Once the completer has been collected its tag is gone, so this fixed message is shown
        // instead.
        return completer == null ? "Completer object has been garbage collected, future will fail soon"
                : "tag=[" + completer.a + "]";
    }
}
