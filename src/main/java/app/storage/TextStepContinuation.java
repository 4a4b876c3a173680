/*
 * Resumption record for RequestCoordinator.cancelRequest that keeps a text stage and a name across
 * a suspension. When resumed, it saves the result in lastValue, sets the sign bit of index and
 * calls cancelRequest again with null and itself.
 */
package app.storage;

import com.apkhardener.SG;


public final class TextStepContinuation extends e6.c_2 {
    public int index;
    public Object lastValue;
    public TextStage stage;
    public String name;
    public final RequestCoordinator owner;

    public TextStepContinuation(RequestCoordinator requestCoordinator, c6.d continuation) {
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
        return this.owner.cancelRequest(null, this);
    }
}
