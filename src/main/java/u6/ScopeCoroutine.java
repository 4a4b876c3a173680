package u6;

/**
 * The coroutine of withContext and coroutineScope: its outcome goes back to the caller's
 * continuation. {@link #getResult} returns the outcome if it is already there; otherwise the caller
 * suspends and is resumed (through its dispatcher) once the body and its children are done.
 */
public class ScopeCoroutine extends AbstractCoroutine {
    private final c6.d caller;
    private final Object decisionLock = new Object();
    private boolean suspended;

    public ScopeCoroutine(c6.h_2 context, c6.d caller) {
        super(context, true, true);
        this.caller = caller;
    }

    /** The outcome (throwing a failure), or COROUTINE_SUSPENDED when the caller is to wait for it. */
    public final Object getResult() {
        synchronized (decisionLock) {
            if (!isCompleted()) {
                suspended = true;
                return d6.a_2.COROUTINE_SUSPENDED;
            }
        }
        Object state = getState();
        app.util.ThrowableWrapper.throwIfWrapped(state);
        return state;
    }

    @Override
    protected void onCompleted(Object finalState) {
        synchronized (decisionLock) {
            if (!suspended) {
                return;
            }
        }
        app.util.CoroutineUtilsKt.intercepted(caller).resumeWith(finalState);
    }
}
