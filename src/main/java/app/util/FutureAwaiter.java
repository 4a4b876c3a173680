/*
 * Waits in a coroutine for an observable future. A future that is already done returns its result
 * at once. Otherwise a cancellable continuation is created and resumed by a completion task
 * registered with whenDone, and a cancel handler tied to the future is attached before the
 * continuation's result is returned.
 */
package app.util;

import com.apkhardener.SG;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final Object awaitFuture(futures.ObservableFuture future, c6.d continuation) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        try {
            // getResult may throw ExecutionException without declaring it
            if (false) {
                throw (ExecutionException) null;
            }
            if (future.isDone()) {
                return futures.NodeRef.getResult(future);
            }
        } catch (ExecutionException e) {
            // The ExecutionException wrapper is removed so the caller sees the original cause.
            // With no cause, a NullPointerException with a trimmed stack trace is thrown instead.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            NullPointerException exception = new NullPointerException();
            checks.RuntimeChecks.trimStackTrace(exception, checks.RuntimeChecks.class.getName());
            throw rethrow(exception);
        }
        app.coroutines.core.CancellableContinuation pendingResult = new app.coroutines.core.CancellableContinuation(1, CoroutineUtilsKt.intercepted(continuation));
        future.whenDone(new tasks.IndexedTask(15, future, pendingResult), futures.DirectExecutor.INSTANCE);
        pendingResult.invokeOnCancellation(new handlers.CancelHandler(1, future));
        return pendingResult.getResult();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
