package app.util;

/**
 * kotlinx startUndispatched(alwaysRethrow, receiver, block) of a scope coroutine: runs the block in
 * this thread; returns its value when it and its children are done without suspending, throws its
 * failure, or returns COROUTINE_SUSPENDED (the coroutine resumes its caller later).
 */
public abstract class TaskRunner {
    public static Object run(u6.ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, l6.p_2 block) {
        Object result;
        try {
            result = CoroutineUtilsKt.callWithContinuation(block, receiver, coroutine);
        } catch (Throwable e) {
            result = new y5.g_2(e);
        }
        if (result == d6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        coroutine.resumeWith(result);
        return coroutine.getResult();
    }
}
