package app.tasks;

import functions.Provider;

/** A call kept for later: DispatchTask2 20 runs its target. */
public final class DeferredCall {
    public final Provider target;

    public DeferredCall(Provider target) {
        this.target = target;
    }
}
