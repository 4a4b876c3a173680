/*
 * Holds a suspended DispatchCollector.emit call's state, its item, index and next collector; on
 * resume it stores the result, sets label's high bit to mark a resumption, and re-enters emit with
 * null and itself.
 */
package streams;

import app.storage.DispatchCollector;

/** The frame of the transform-then-emit step (DispatchCollector default kind)'s emit. */
public final class MapContinuation extends e6.c_2 {
    public final DispatchCollector owner;
    public Object result;
    public int label;
    public Object item;
    public int index;
    public x6.h_2 next;

    public MapContinuation(DispatchCollector owner, c6.d completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
