package flow;

import app.plugin.TaggedHandler;

/** The frame of collecting a flow {} (TaggedHandler kind 24, SafeFlow): frame is the safe collector. */
public final class CollectContinuation extends e6.c_2 {
    public final TaggedHandler owner;
    public Object result;
    public int label;
    public e6.c_2 frame;

    public CollectContinuation(TaggedHandler owner, c6.d completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.q(null, this);
    }
}
