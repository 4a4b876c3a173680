/*
 * Resumption record for RequestCoordinator.releaseAll, carrying its index, iterator and batch
 * across a suspension. When resumed, it stores the result in lastValue, sets the sign bit of index
 * and calls releaseAll again with a null first argument and itself.
 */
package app.storage;

import com.apkhardener.SG;


import java.util.Iterator;

public final class StepContinuation extends e6.c_2 {
    public int index;
    public Object lastValue;
    public Iterator iterator;
    public Batch result;
    public final RequestCoordinator owner;

    public StepContinuation(RequestCoordinator requestCoordinator, c6.d continuation) {
        super(continuation);
        this.owner = requestCoordinator;
    }

    @Override
    public final Object l(Object value) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        this.lastValue = value;
        this.index |= Integer.MIN_VALUE;
        return this.owner.releaseAll(null, this);
    }
}
