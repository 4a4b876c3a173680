package e6;

import java.io.Serializable;

/** Kotlin BaseContinuationImpl: a suspend function's frame, resumed by running {@link #l} again. */
public abstract class a_2 implements c6.d, Serializable {
    /** The continuation that gets this frame's outcome. */
    public final c6.d T;

    public a_2(c6.d completion) {
        T = completion;
    }

    /** invokeSuspend: runs the body from the current label; returns COROUTINE_SUSPENDED when it suspends. */
    public abstract Object l(Object result);

    /** create(value, completion) of a suspend lambda; null when the lambda has none (it is then started through its invoke). */
    public c6.d i(c6.d completion, Object value) {
        return null;
    }

    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        a_2 current = this;
        Object param = result;
        while (true) {
            c6.d completion = current.T;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.l(param);
                if (outcome == d6.a_2.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new y5.g_2(e);
            }
            current.releaseIntercepted();
            if (completion instanceof a_2) {
                current = (a_2) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
