/*
 * Runs once the output future is done and copies its outcome into the chain's listener. A value
 * completes the listener, a failure passes on its cause, and a cancellation cancels the chain.
 */
package app.future;

import futures.ObservableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Kind 9: copies the outcome of the chained future into the chain once it is done. */
public final class TaskRunnable implements Runnable {
    public final ChainedFuture chain;
    public final ObservableFuture output;
    public final int kind;
    public final boolean flag;

    public TaskRunnable(ChainedFuture chain, ObservableFuture output, int kind, boolean flag) {
        this.chain = chain;
        this.output = output;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            Object value = futures.NodeRef.getResult(output);
            if (chain.listener != null) {
                chain.listener.complete(value);
            }
        } catch (CancellationException e) {
            // A cancelled output cancels the chain itself, passing flag on, rather than telling
            // the listener.
            chain.cancel(flag);
        } catch (ExecutionException e) {
            // A missing listener drops the outcome without any error.
            if (chain.listener != null) {
                chain.listener.fail(e.getCause());
            }
        } finally {
            // The link to the chained future is cleared whatever the outcome, even when the
            // listener throws.
            chain.chained = null;
        }
    }
}
