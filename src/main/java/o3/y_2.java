package o3;

/**
 * Flow operators; {@link #kind} selects which. 28: onStart, the suspend action
 * ({@link #T}, (collector) -> Unit) runs before the flow {@link #U} is collected. 27: onCompletion,
 * the action ({@link #U}, (collector, cause) -> Unit) runs after the flow {@link #T} ends, with
 * the failure it ended with (then rethrown), or null.
 */
public final class y_2 implements x6.g_2 {
    public final Object T;
    public final Object U;
    public final int kind;
    public final boolean flag;

    public y_2(Object first, Object second, int kind, boolean flag) {
        this.T = first;
        this.U = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object q(x6.h_2 collector, c6.d continuation) {
        return new Collect(collector, continuation).l(y5.m_2.a);
    }

    private final class Collect extends e6.c_2 {
        private final x6.h_2 collector;
        private Throwable failure;
        private int label;

        Collect(x6.h_2 collector, c6.d completion) {
            super(completion);
            this.collector = collector;
        }

        @Override
        public Object l(Object result) {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            if (kind == 28) {
                app.util.rd.b(result);
                if (label == 0) {
                    label = 1;
                    if (((l6.p_2) y_2.this.T).e(collector, this) == suspended) {
                        return suspended;
                    }
                }
                if (label == 1) {
                    label = 2;
                    if (((x6.g_2) y_2.this.U).q(collector, this) == suspended) {
                        return suspended;
                    }
                }
                return y5.m_2.a;
            }
            switch (label) {
                case 0:
                    label = 1;
                    try {
                        if (((x6.g_2) y_2.this.T).q(collector, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        return ended(t);
                    }
                    return ended(null);
                case 1:
                    Throwable cause = y5.h_2.a(result);
                    return ended(cause);
                case 2:
                    app.util.rd.b(result);
                    if (failure != null) {
                        throw sneaky(failure);
                    }
                    return y5.m_2.a;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }

        /** The upstream ended (cause null: normally): run the action, then end the same way. */
        private Object ended(Throwable cause) {
            failure = cause;
            label = 2;
            Object done = ((l6.q_2) y_2.this.U).invoke(collector, cause, this);
            if (done == d6.a_2.COROUTINE_SUSPENDED) {
                return done;
            }
            if (cause != null) {
                throw sneaky(cause);
            }
            return y5.m_2.a;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
