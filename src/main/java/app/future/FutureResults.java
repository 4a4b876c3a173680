package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a completed future's value without being interrupted (Futures.getUninterruptibly). */
public final class FutureResults {
    private FutureResults() {
    }

    public static Object obtain(Future future) throws ExecutionException {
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
