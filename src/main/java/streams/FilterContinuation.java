/*
 * Holds a suspended DispatchCollector.emit call's state and item; on resume it stores the result,
 * sets label's high bit to mark a resumption, and re-enters emit with null and itself.
 */
package streams;

import app.storage.DispatchCollector;

/** The frame of the first(predicate) step (DispatchCollector kind 3)'s emit. */
public final class FilterContinuation extends e6.c_2 {
    public final DispatchCollector owner;
    public Object result;
    public int label;
    public Object item;

    public FilterContinuation(DispatchCollector owner, c6.d completion) {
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
