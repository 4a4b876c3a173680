/*
 * Forwards every ObservableFuture operation to a delegate future and holds an optional FailureSink
 * that subclasses report failures to. The no-argument constructor builds the delegate from a
 * DelegateResolver bound to this instance instead of taking one from outside.
 */
package app.future;

import util.FutureAdapter;
import completion.FailureSink;
import futures.ObservableFuture;
import resolvers.DelegateResolver;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements ObservableFuture {
    public final ObservableFuture delegate;
    /**
     * Assigned from outside; ChainedFuture reports failures to it and skips reporting when it is
     * null.
     */
    public FailureSink listener;

    public DelegatingFuture(ObservableFuture future) {
        // A null future fails here with NullPointerException rather than on first use.
        future.getClass();
        this.delegate = future;
    }

    public DelegatingFuture() {
        this.delegate = FutureAdapter.fromResolver(new DelegateResolver(this));
    }

    @Override
    public final void whenDone(Runnable runnable, Executor executor) {
        this.delegate.whenDone(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
