package app.storage;

import com.apkhardener.SG;

import continuations.Continuation;

import java.util.Iterator;

public final class StepContinuation extends Continuation {
    public int index;
    public Object lastValue;
    public Iterator iterator;
    public Batch result;
    public final RequestCoordinator owner;

    public StepContinuation(RequestCoordinator requestCoordinator, Continuation continuation) {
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
        return this.owner.releaseAll(null, this);
    }
}
