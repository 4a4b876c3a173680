package u6;

import jobs.Job;
import jobs.JobKey;

/** kotlinx coroutine builders: launch, async, withContext and scope helpers. */
public abstract class y_2 {
    /** launch(scope, context, block); bit 1 of mask: no context given. */
    public static j1_2 p(v_2 scope, c6.h_2 context, l6.p_2 block, int mask) {
        c6.h_2 added = (mask & 1) != 0 || context == null ? c6.i_2.T : context;
        StandaloneCoroutine coroutine = new StandaloneCoroutine(q(scope, added), true);
        coroutine.g0(x_2.DEFAULT, coroutine, block);
        return coroutine;
    }

    /** async(scope, context, start, block); bits 1 and 2 of mask: no context, no start given. */
    public static DeferredCoroutine c(v_2 scope, c6.h_2 context, x_2 start, l6.p_2 block, int mask) {
        c6.h_2 added = (mask & 1) != 0 || context == null ? c6.i_2.T : context;
        x_2 mode = (mask & 2) != 0 || start == null ? x_2.DEFAULT : start;
        DeferredCoroutine coroutine = new DeferredCoroutine(q(scope, added), true);
        coroutine.g0(mode, coroutine, block);
        return coroutine;
    }

    /** withContext(context, block): runs the block as a child in the merged context and returns its value. */
    public static Object y(c6.h_2 context, l6.p_2 block, c6.d continuation) {
        c6.h_2 old = continuation.getContext();
        c6.h_2 merged = old.plus(context);
        g(merged);
        ScopeCoroutine coroutine = new ScopeCoroutine(merged, continuation);
        if (merged.y(c6.e_2.T) == old.y(c6.e_2.T)) {
            startUndispatched(block, coroutine, coroutine);
        } else {
            coroutine.g0(x_2.DEFAULT, coroutine, block);
        }
        return coroutine.getResult();
    }

    /** coroutineScope(block): runs the block as a child scope and returns its value when its children are done. */
    public static Object coroutineScope(l6.p_2 block, c6.d continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        startUndispatched(block, coroutine, coroutine);
        return coroutine.getResult();
    }

    /** isActive of a scope. */
    public static boolean n(v_2 scope) {
        Job job = (Job) scope.f().y(JobKey.KEY);
        return job == null || job.isActive();
    }

    /** ensureActive(context): throws the job's CancellationException once it is cancelled. */
    public static void g(c6.h_2 context) {
        Job job = (Job) context.y(JobKey.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /** newCoroutineContext: the scope's context plus the given one, with Dispatchers.Default if none. */
    public static c6.h_2 q(v_2 scope, c6.h_2 context) {
        c6.h_2 merged = scope.f().plus(context);
        return merged.y(c6.e_2.T) == null ? merged.plus(Dispatchers.Default) : merged;
    }

    /** The frame that runs block(receiver) with the given completion. */
    static c6.d create(l6.p_2 block, Object receiver, c6.d completion) {
        c6.d created = block instanceof e6.a_2 ? ((e6.a_2) block).i(completion, receiver) : null;
        if (created != null) {
            return created;
        }
        return new e6.c_2(completion) {
            private int label;

            @Override
            public Object l(Object result) {
                if (label++ == 0) {
                    app.util.ThrowableWrapper.throwIfWrapped(result);
                    return block.e(receiver, this);
                }
                app.util.ThrowableWrapper.throwIfWrapped(result);
                return result;
            }
        };
    }

    /** Runs block(receiver) in this thread until its first suspension. */
    static void startUndispatched(l6.p_2 block, Object receiver, c6.d completion) {
        Object value;
        try {
            value = app.util.CoroutineUtilsKt.callWithContinuation(block, receiver, completion);
        } catch (Throwable e) {
            value = new y5.g_2(e);
        }
        if (value != d6.a_2.COROUTINE_SUSPENDED) {
            completion.resumeWith(value);
        }
    }
}
