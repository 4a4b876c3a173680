package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads the outcome of a future known to be done (Futures.getDone / getUninterruptibly). */
public final class NodeRef {
    private NodeRef() {
    }

    /** The future's value; its failure as an ExecutionException, its cancellation as CancellationException. */
    public static Object getResult(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
