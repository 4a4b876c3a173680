/*
 * Keeps runAll's resume state (label, saved value and iterator) between suspensions and re-enters
 * runAll with itself when resumed.
 */
package app.tasks;

import app.util.SuspendingListRunner;

/** The frame of {@link SuspendingListRunner#runAll}. */
public final class ContinuationImpl extends e6.c_2 {
    public Object result;
    public int label;
    public Object savedValue;
    public java.util.Iterator savedIterator;

    public ContinuationImpl(c6.d continuation) {
        super(continuation);
    }

    @Override
    public Object l(Object value) {
        result = value;
        // OR-ing Integer.MIN_VALUE sets label's top bit and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return SuspendingListRunner.runAll(null, null, this);
    }
}
