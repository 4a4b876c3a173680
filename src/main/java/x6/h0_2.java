/*
 * Flow operators built as continuation frames. Each suspending operator gets an e6.c_2 subclass
 * whose label or started flag records where to resume. Its l(result) runs first with Unit, and the
 * runtime calls it again after each suspension. The non-suspending distinctUntilChanged wraps the
 * collector instead. Any Throwable leaves through sneaky.
 */
package x6;

/** kotlinx flow operators. */
public abstract class h0_2 {
    /** emitAll(channel): emits each element received until the channel closes; cancels it if consume. */
    public static Object h(h_2 collector, w6.u_2 producer, boolean consume, c6.d continuation) {
        // Starts the frame by running it with Unit. If it suspends, the caller gets
        // COROUTINE_SUSPENDED, and the runtime later calls l with the received element or the emit
        // result.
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
                        // Label becomes 1 before the receive, so a resume after a suspended
                        // receive goes straight to the check of the received result.
                        label = 1;
                        result = producer.T.receiveCatching(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    if (label == 1) {
                        // A w6.m_2 result ends the loop: a non-null a is thrown, and a null a
                        // returns Unit.
                        if (result instanceof w6.m_2) {
                            Throwable cause = ((w6.m_2) result).a;
                            if (cause != null) {
                                throw cause;
                            }
                            return y5.m_2.a;
                        }
                        // Label 2 is set before the emit, so a resume after a suspended emit skips
                        // the receive and the element check, then resets to 0 for the next
                        // receive.
                        label = 2;
                        Object emitted = collector.emit(result, this);
                        if (emitted == suspended) {
                            return suspended;
                        }
                    }
                    label = 0;
                }
            } catch (Throwable e) {
                // The producer is cancelled only when consume is true. It gets the exception
                // itself only if it is a CancellationException, and null otherwise.
                if (consume) {
                    producer.cancel(e instanceof java.util.concurrent.CancellationException
                            ? (java.util.concurrent.CancellationException) e : null);
                }
                throw sneaky(e);
            }
        }
    }

    /** buffer(capacity): the flow run in a producer with a buffer of that capacity (0: rendezvous). */
    public static g_2 e(g_2 flow, int capacity) {
        // The only negative capacities accepted are -2 and -1; for example, -3 throws here.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            throw new IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity);
        }
        // A y6.e_2 flow is fused with the new capacity instead of being wrapped in another
        // producer.
        if (flow instanceof y6.e_2) {
            return ((y6.e_2) flow).fuse(capacity);
        }
        return new y6.ChannelFlowOperatorImpl(flow, c6.i_2.T, capacity, w6.a_2.SUSPEND);
    }

    /** distinctUntilChanged: drops a value equal to the one before it. */
    public static g_2 g(g_2 flow) {
        // A q0_2 never emits the same value twice in a row, and a Distinct already filters, so
        // either is returned unchanged.
        if (flow instanceof q0_2 || flow instanceof Distinct) {
            return flow;
        }
        return new Distinct(flow);
    }

    /** The flow of distinctUntilChanged. */
    static final class Distinct implements g_2 {
        private static final Object NONE = new Object();
        private final g_2 upstream;

        Distinct(g_2 upstream) {
            this.upstream = upstream;
        }

        @Override
        public Object q(h_2 collector, c6.d continuation) {
            return upstream.q(new h_2() {
                // NONE means nothing has been seen yet, so the first value always passes, even
                // null. A new anonymous collector is made on each q, so previous is per
                // collection.
                private Object previous = NONE;

                @Override
                public Object emit(Object value, c6.d cont) {
                    if (previous != NONE && java.util.Objects.equals(previous, value)) {
                        return y5.m_2.a;
                    }
                    previous = value;
                    return collector.emit(value, cont);
                }
            }, continuation);
        }
    }

    /** first(predicate): the first value the suspend predicate accepts; the rest of the flow is not collected. */
    public static Object i(g_2 flow, l6.p_2 predicate, c6.d continuation) {
        return new First(flow, predicate, continuation).l(y5.m_2.a);
    }

    /** The frame of {@link #i}: collect with the first{} collector (DispatchCollector kind 3), which stops the upstream on a match. */
    static final class First extends e6.c_2 {
        private static final Object NONE = new Object();
        private final g_2 flow;
        private final l6.p_2 predicate;
        private final m6.p_2 found = new m6.p_2();
        private final app.storage.DispatchCollector collector;
        private boolean started;

        First(g_2 flow, l6.p_2 predicate, c6.d continuation) {
            super(continuation);
            this.flow = flow;
            this.predicate = predicate;
            found.T = NONE;
            collector = new app.storage.DispatchCollector(3, predicate, found);
        }

        @Override
        public Object l(Object result) {
            Throwable failure = y5.h_2.a(result);
            // A resume failing with the StopFlow of this frame's own collector means the predicate
            // matched, so collecting is skipped and the stored value is returned.
            if (!(failure instanceof stops.StopFlow && ((stops.StopFlow) failure).owner == collector)) {
                app.util.rd.b(result);
                // started keeps a resume after a suspended collect from collecting the flow a
                // second time.
                if (!started) {
                    started = true;
                    try {
                        if (flow.q(collector, this) == d6.a_2.COROUTINE_SUSPENDED) {
                            return d6.a_2.COROUTINE_SUSPENDED;
                        }
                    } catch (stops.StopFlow e) {
                        // A StopFlow owned by some other collector belongs to an outer operator
                        // and must propagate.
                        if (e.owner != collector) {
                            throw e;
                        }
                    }
                }
            }
            // found.T still being NONE means the flow ended with no value accepted.
            if (found.T == NONE) {
                throw new java.util.NoSuchElementException("Expected at least one element matching the predicate " + predicate);
            }
            return found.T;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method that
     * declares none. The return type lets callers write throw sneaky(e).
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
