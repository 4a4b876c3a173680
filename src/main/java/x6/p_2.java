/*
 * Applies a suspend predicate to an upstream flow, with the behaviour chosen by kind. Kind 0
 * collects through a DropWhile collector, which tests values until one fails and then forwards
 * everything. Any other kind collects through a DispatchCollector inside a one-shot frame, which
 * treats its own StopFlow as normal completion.
 */
package x6;

/**
 * kotlinx dropWhile (kind 0) and takeWhile (kind 1) of flow {@link #T} with the suspend predicate
 * {@link #U} (value) -> Boolean.
 */
public final class p_2 implements g_2 {
    public final g_2 T;
    public final l6.p_2 U;
    public final int V;

    public p_2(g_2 flow, l6.p_2 predicate, int kind) {
        T = flow;
        U = predicate;
        V = kind;
    }

    /**
     * The two-argument form gives kind 0, dropWhile.
     */
    public p_2(g_2 flow, l6.p_2 predicate) {
        this(flow, predicate, 0);
    }

    @Override
    public Object q(h_2 collector, c6.d continuation) {
        if (V == 0) {
            return T.q(new DropWhile(collector), continuation);
        }
        // the first commit's takeWhile step (DispatchCollector kind 2) stops the upstream at the first value that fails
        h_2 taker = new app.storage.DispatchCollector(2, U, collector);
        return new e6.c_2(continuation) {
            @Override
            public Object l(Object result) {
                Throwable failure = y5.h_2.a(result);
                // Only the taker's own StopFlow, arriving as the resumed failure, counts as an
                // early normal end. Any other failure is rethrown by the next call.
                if (failure instanceof stops.StopFlow && ((stops.StopFlow) failure).owner == taker) {
                    return y5.m_2.a;
                }
                app.util.rd.b(result);
                // started keeps a resume after a suspended collect from collecting the upstream
                // again.
                if (result == y5.m_2.a && !started) {
                    started = true;
                    try {
                        Object collected = p_2.this.T.q(taker, this);
                        if (collected == d6.a_2.COROUTINE_SUSPENDED) {
                            return collected;
                        }
                    } catch (stops.StopFlow e) {
                        // A StopFlow owned by another collector belongs to an outer operator and
                        // is rethrown.
                        if (e.owner != taker) {
                            throw e;
                        }
                    }
                }
                return y5.m_2.a;
            }

            private boolean started;
        }.l(y5.m_2.a);
    }

    /** Drops values while the predicate holds, then passes on every value. */
    final class DropWhile implements h_2 {
        private final h_2 downstream;
        private boolean matched;

        DropWhile(h_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public Object emit(Object value, c6.d continuation) {
            // After one value has failed the predicate, later values go downstream without being
            // tested.
            if (matched) {
                return downstream.emit(value, continuation);
            }
            return new e6.c_2(continuation) {
                private int label;

                @Override
                public Object l(Object result) {
                    app.util.rd.b(result);
                    if (label == 0) {
                        label = 1;
                        result = p_2.this.U.e(value, this);
                        if (result == d6.a_2.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    if (label == 1) {
                        // True means the predicate still holds, so the value is dropped and
                        // nothing is emitted.
                        if ((Boolean) result) {
                            return y5.m_2.a;
                        }
                        matched = true;
                        // Label 2 is set before the emit, so a resume after it suspended falls to
                        // the final return instead of emitting again.
                        label = 2;
                        return downstream.emit(value, this);
                    }
                    return y5.m_2.a;
                }
            }.l(y5.m_2.a);
        }
    }
}
