package session;

import app.plugin.TaggedHandler;

/** The frame of TaggedHandler.awaitState. */
public final class AwaitContinuation extends e6.c_2 {
    public final TaggedHandler owner;
    public Object result;
    public int label;

    public AwaitContinuation(TaggedHandler owner, c6.d completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Records the resumed result and sets the label's top bit, then re-enters awaitState with this
     * same frame.
     */
    @Override
    public Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.awaitState(this);
    }
}
