/*
 * Runs a transform for each upstream value so that only the newest value's transform keeps going.
 * d opens a coroutine scope and collects the upstream W into a Latest collector bound to that
 * scope. Latest.emit cancels the job started for the previous value, waits for that job to finish,
 * then starts a child job that calls X with the downstream collector and the value. The field
 * previous is the only state shared between emits, and emits of one collection come one after
 * another.
 */
package y6;

import java.util.concurrent.CancellationException;

/**
 * kotlinx ChannelFlowTransformLatest (transformLatest/mapLatest): for each upstream value the
 * transform {@link #X} (collector, value) runs in a new child; a newer value cancels the older one.
 */
public final class l_2 extends g_2 {
    public final l6.q_2 X;

    public l_2(l6.q_2 transform, x6.g_2 flow, c6.h_2 context, int capacity, w6.a_2 overflow) {
        super(flow, context, capacity, overflow);
        X = transform;
    }

    @Override
    public e_2 b(c6.h_2 context, int capacity, w6.a_2 overflow) {
        return new l_2(X, W, context, capacity, overflow);
    }

    @Override
    public Object d(x6.h_2 collector, c6.d continuation) {
        return u6.y_2.coroutineScope((scope, cont) -> W.q(new Latest((u6.v_2) scope, collector), (c6.d) cont),
                continuation);
    }

    /** Collects the upstream: cancels and joins the running transform, then starts one for the value. */
    final class Latest implements x6.h_2 {
        private final u6.v_2 scope;
        private final x6.h_2 downstream;
        /**
         * Stays set after its job completes, so every emit after the first goes through cancel and
         * join.
         */
        private u6.j1_2 previous;

        Latest(u6.v_2 scope, x6.h_2 downstream) {
            this.scope = scope;
            this.downstream = downstream;
        }

        @Override
        public Object emit(Object value, c6.d continuation) {
            u6.j1_2 running = previous;
            if (running == null) {
                start(value);
                return y5.m_2.a;
            }
            running.cancel(new CancellationException("Child of the scoped flow was cancelled"));
            // If join suspends, the machine is resumed later through l with label already 1, so it
            // skips the join and goes straight to start.
            return new e6.c_2(continuation) {
                private int label;

                @Override
                public Object l(Object result) {
                    app.util.rd.b(result);
                    if (label == 0) {
                        label = 1;
                        if (running.join(this) == d6.a_2.COROUTINE_SUSPENDED) {
                            return d6.a_2.COROUTINE_SUSPENDED;
                        }
                    }
                    start(value);
                    return y5.m_2.a;
                }
            }.l(y5.m_2.a);
        }

        private void start(Object value) {
            // UNDISPATCHED runs the transform on the emitting thread until it first suspends, so a
            // transform that never suspends finishes before emit returns.
            u6.StandaloneCoroutine job = new u6.StandaloneCoroutine(u6.y_2.q(scope, c6.i_2.T), true);
            previous = job;
            job.g0(u6.x_2.UNDISPATCHED, job, (receiver, cont) -> X.invoke(downstream, value, cont));
        }
    }
}
