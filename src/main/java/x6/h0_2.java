package x6;

/** kotlinx flow operators. */
public abstract class h0_2 {
    /** emitAll(channel): emits each element received until the channel closes; cancels it if consume. */
    public static Object h(h_2 collector, w6.u_2 producer, boolean consume, c6.d continuation) {
        return new EmitAll(collector, producer, consume, continuation).l(y5.m_2.a);
    }

    /** The frame of {@link #h}: receive, emit, repeat. */
    static final class EmitAll extends e6.c_2 {
        private final h_2 collector;
        private final w6.u_2 producer;
        private final boolean consume;
        private int label;

        EmitAll(h_2 collector, w6.u_2 producer, boolean consume, c6.d continuation) {
            super(continuation);
            this.collector = collector;
            this.producer = producer;
            this.consume = consume;
        }

        @Override
        public Object l(Object result) {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            try {
                app.util.ThrowableWrapper.throwIfWrapped(result);
                while (true) {
                    if (label == 0) {
                        label = 1;
                        result = producer.T.receiveCatching(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    if (label == 1) {
                        if (result instanceof w6.m_2) {
                            Throwable cause = ((w6.m_2) result).a;
                            if (cause != null) {
                                throw cause;
                            }
                            return y5.m_2.a;
                        }
                        label = 2;
                        Object emitted = collector.emit(result, this);
                        if (emitted == suspended) {
                            return suspended;
                        }
                    }
                    label = 0;
                }
            } catch (Throwable e) {
                if (consume) {
                    producer.cancel(e instanceof java.util.concurrent.CancellationException
                            ? (java.util.concurrent.CancellationException) e : null);
                }
                throw sneaky(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
