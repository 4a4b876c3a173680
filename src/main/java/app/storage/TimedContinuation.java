package app.storage;

import com.apkhardener.SG;

import continuations.Continuation;

import jobs.ResultTask;

public final class TimedContinuation extends Continuation {
    public ResultTask action;
    public Object lastValue;
    public int index;
    public final ListenerList owner;

    public TimedContinuation(ListenerList listenerList, Continuation continuation) {
        super(continuation);
        this.owner = listenerList;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        this.lastValue = value;
        this.index |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, this);
    }
}
