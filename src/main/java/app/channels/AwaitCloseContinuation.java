/*
 * Keeps the state of one suspended awaitClose call between resumptions: the value it was resumed
 * with, its label, the close callback and the caller's context.
 */
package app.channels;

import app.util.SuspendRunner;

/** The frame of {@link SuspendRunner#runSuspending} (awaitClose). */
public final class AwaitCloseContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public functions.Provider onClose;
    public final c6.h_2 context;

    public AwaitCloseContinuation(c6.d continuation) {
        super(continuation);
        context = continuation.getContext();
    }

    @Override
    public Object l(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return SuspendRunner.runSuspending(null, null, this);
    }
}
