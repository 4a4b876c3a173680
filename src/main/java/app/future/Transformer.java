/*
 * Maps a completed value to the next future in a chain, as ChainedFuture does when it runs.
 */
package app.future;

import futures.ObservableFuture;

public interface Transformer {
    ObservableFuture apply(Object obj);
}
