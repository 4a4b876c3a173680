package app.flow;

/** kotlinx flow internals used by onCompletion and catch. */
public abstract class CoroutineUtils {
    /**
     * invokeSafely: runs action(collector, cause); a failure of the action keeps cause as suppressed.
     */
    public static Object invokeSafely(x6.h_2 collector, l6.q_2 action, Throwable cause, c6.d continuation) {
        return new e6.c_2(continuation) {
            private int label;

            @Override
            public Object l(Object result) {
                try {
                    app.util.rd.b(result);
                    if (label == 0) {
                        label = 1;
                        return action.invoke(collector, cause, this);
                    }
                    return result;
                } catch (Throwable e) {
                    if (cause != null && cause != e) {
                        e.addSuppressed(cause);
                    }
                    throw sneaky(e);
                }
            }
        }.l(y5.m_2.a);
    }

    /**
     * catchImpl: collects the flow into the collector; returns the upstream's failure (null when it
     * completed). A failure thrown by the collector itself (downstream) is rethrown, not returned.
     */
    public static Object catchImpl(x6.g_2 flow, x6.h_2 collector, c6.d continuation) {
        Throwable[] downstreamFailure = new Throwable[1];
        x6.h_2 tracking = (value, cont) -> {
            try {
                return collector.emit(value, cont);
            } catch (Throwable e) {
                downstreamFailure[0] = e;
                throw sneaky(e);
            }
        };
        return new e6.c_2(continuation) {
            private int label;

            @Override
            public Object l(Object result) {
                Throwable failure = y5.h_2.a(result);
                if (label == 0 && failure == null) {
                    label = 1;
                    try {
                        Object collected = flow.q(tracking, this);
                        if (collected == d6.a_2.COROUTINE_SUSPENDED) {
                            return collected;
                        }
                        return null;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                if (failure == null) {
                    return null;
                }
                if (failure == downstreamFailure[0] || isCancellationOf(failure, getContext())) {
                    throw sneaky(failure);
                }
                return failure;
            }
        }.l(y5.m_2.a);
    }

    /** A cancellation of the collecting job itself is not caught. */
    private static boolean isCancellationOf(Throwable failure, c6.h_2 context) {
        jobs.Job job = (jobs.Job) context.y(jobs.JobKey.KEY);
        return failure instanceof java.util.concurrent.CancellationException && job != null && job.isCancelled();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
