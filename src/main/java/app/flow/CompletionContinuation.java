/*
 * Holds the suspended state of PluginDispatcher's onCompletion collection, including one pending
 * value, so that resuming re-enters owner.q with this same frame.
 */
package app.flow;

import app.bridge2.PluginDispatcher;

/** The frame of collecting the flow of onCompletion (PluginDispatcher kind 27). */
public final class CompletionContinuation extends e6.c_2 {
    public final PluginDispatcher owner;
    public Object result;
    public int label;
    public int state;
    public x6.h_2 collector;
    /**
     * One more slot than the catch frame keeps across a suspension.
     */
    public Object pending;

    public CompletionContinuation(PluginDispatcher owner, c6.d completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object l(Object result) {
        this.result = result;
        // Sets label's top bit to mark a resumption before re-entering owner.q.
        label |= Integer.MIN_VALUE;
        return owner.q(null, this);
    }
}
