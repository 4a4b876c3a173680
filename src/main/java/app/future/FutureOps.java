/*
 * Turns any ObservableFuture into a DelegatingFuture for chaining. A future that already is one is
 * returned as is, so nothing is wrapped twice.
 */
package app.future;

import futures.ObservableFuture;

/** Chains on a future (FutureChain.from). */
public final class FutureOps {
    private FutureOps() {
    }

    public static DelegatingFuture wrap(ObservableFuture future) {
        return future instanceof DelegatingFuture ? (DelegatingFuture) future : new DelegatingFuture(future);
    }
}
