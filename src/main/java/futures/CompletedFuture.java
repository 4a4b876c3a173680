/*
 * A future created already done. get returns the stored value at once without blocking, cancel
 * always fails, and listeners are handed straight to their executor.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already done with its value (Futures.immediateFuture). */
public final class CompletedFuture implements ObservableFuture {
    /**
     * Shared instance for a null result.
     */
    public static final CompletedFuture NULL_INSTANCE = new CompletedFuture(null);

    public final Object value;

    public CompletedFuture(Object value) {
        this.value = value;
    }

    @Override
    public void whenDone(Runnable listener, Executor executor) {
        // This throws NullPointerException for a null listener before the executor sees it.
        listener.getClass();
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return value;
    }

    @Override
    public String toString() {
        // For example, a value of 5 ends the text with "[status=SUCCESS, result=[5]]".
        return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
    }
}
