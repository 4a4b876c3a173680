package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs once a future is done (kind 15, ListenableFuture.await's ToContinuation): resumes the waiting
 * continuation with the future's value, or with its failure; cancels it if the future was cancelled.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final futures.ObservableFuture future;
    public final app.coroutines.core.CancellableContinuation continuation;

    public IndexedTask(int kind, futures.ObservableFuture future,
            app.coroutines.core.CancellableContinuation continuation) {
        this.kind = kind;
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(new CancellationException("Future was cancelled"));
            return;
        }
        try {
            continuation.resumeWith(futures.NodeRef.getResult(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            continuation.resumeWith(new y5.g_2(cause));
        } catch (CancellationException e) {
            continuation.cancel(e);
        }
    }
}
