package app.storage;

import com.apkhardener.SG;

import continuations.Continuation;

public final class TextStepContinuation extends Continuation {
    public int index;
    public Object lastValue;
    public TextStage stage;
    public String name;
    public final RequestCoordinator owner;

    public TextStepContinuation(RequestCoordinator requestCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = requestCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        this.lastValue = value;
        this.index |= Integer.MIN_VALUE;
        return this.owner.cancelRequest(null, this);
    }
}
