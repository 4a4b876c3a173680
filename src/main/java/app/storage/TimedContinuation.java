/*
 * Resumption record for ListenerList.dispatch that keeps a pending action across a suspension.
 * When resumed, it saves the result, sets the sign bit of index and calls dispatch again with 0L
 * and itself.
 */
package app.storage;

import com.apkhardener.SG;


import u6.n_2;

public final class TimedContinuation extends e6.c_2 {
    public n_2 action;
    public Object lastValue;
    public int index;
    public final ListenerList owner;

    public TimedContinuation(ListenerList listenerList, c6.d continuation) {
        super(continuation);
        this.owner = listenerList;
    }

    @Override
    public final Object l(Object value) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        this.lastValue = value;
        this.index |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, this);
    }
}
