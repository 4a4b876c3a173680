package u6;

/** The coroutine of withContext and coroutineScope: hands its outcome to the caller's continuation. */
public class ScopeCoroutine extends AbstractCoroutine {
    private final c6.d caller;

    public ScopeCoroutine(c6.h_2 context, c6.d caller) {
        super(context, true, true);
        this.caller = caller;
    }

    @Override
    protected void onCompleted(Object finalState) {
        caller.resumeWith(finalState);
    }
}
