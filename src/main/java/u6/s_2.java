package u6;

/** kotlinx CoroutineDispatcher: runs resumed continuations where it says. */
public abstract class s_2 implements c6.e_2 {
    public abstract void dispatch(c6.h_2 context, Runnable block);

    public boolean isDispatchNeeded(c6.h_2 context) {
        return true;
    }

    @Override
    public c6.d interceptContinuation(c6.d continuation) {
        return new z6.g_2(this, continuation);
    }
}
