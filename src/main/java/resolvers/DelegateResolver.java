package resolvers;

import app.future.DelegatingFuture;

/** Hands the completer of a delegating future's inner future to that future. */
public final class DelegateResolver implements x0.j_2 {
    public final DelegatingFuture owner;

    public DelegateResolver(DelegatingFuture owner) {
        this.owner = owner;
    }

    @Override
    public Object h(x0.i_2 completer) {
        owner.listener = completer;
        return "FutureChain[" + owner + "]";
    }
}
