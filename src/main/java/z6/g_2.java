/*
 * Resumes continuation U through dispatcher T. resumeWith asks T whether U's context needs
 * dispatching; if it does, the resume is posted as a task, and if not, U resumes at once on the
 * calling thread.
 */
package z6;

/** kotlinx DispatchedContinuation: resumes its continuation through the dispatcher. */
public final class g_2 implements c6.d {
    public final u6.s_2 T;
    public final c6.d U;

    public g_2(u6.s_2 dispatcher, c6.d continuation) {
        T = dispatcher;
        U = continuation;
    }

    @Override
    public c6.h_2 getContext() {
        return U.getContext();
    }

    @Override
    public void resumeWith(final Object result) {
        c6.h_2 context = U.getContext();
        if (T.isDispatchNeeded(context)) {
            T.dispatch(context, () -> U.resumeWith(result));
        } else {
            U.resumeWith(result);
        }
    }
}
