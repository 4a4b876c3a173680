package c7;

import app.coroutines.core.CancellableContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * kotlinx SelectImplementation: clauses are registered with {@link #f}; the first that is ready is
 * selected (at registration, or later while {@link #d} waits) and its block runs with its value.
 * {@link #Y} reads the state: a {@link a_2} once a clause is selected.
 */
public final class c_2 {
    public static final AtomicReferenceFieldUpdater<c_2, Object> Y =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "state");
    private static final Object REGISTRATION = new Object();
    private static final Object CANCELLED = new Object();

    public volatile Object state = REGISTRATION;
    public final c6.h_2 context;
    private final List<a_2> clauses = new ArrayList<>();

    public c_2(c6.h_2 context) {
        this.context = context;
    }

    /** invoke(clause, block): registers the clause; selects it at once if it is ready and none was. */
    public void f(SelectClause clause, l6.p_2 block) {
        synchronized (this) {
            if (state != REGISTRATION) {
                return;
            }
            a_2 data = new a_2(clause, block);
            Object value = clause.poll();
            if (value != SelectClause.NOT_READY) {
                data.result = value;
                state = data;
                return;
            }
            clauses.add(data);
        }
    }

    /** complete: runs the selected clause's block. */
    public Object c(c6.d continuation) {
        return ((a_2) state).invoke(continuation);
    }

    /** doSelectSuspend: waits for a clause to become ready, then runs its block. */
    public Object d(c6.d continuation) {
        return new e6.c_2(continuation) {
            private int label;

            @Override
            public Object l(Object result) {
                app.util.rd.b(result);
                if (label == 0) {
                    label = 1;
                    CancellableContinuation waiter =
                            new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(this));
                    waiter.invokeOnCancellation(cause -> {
                        synchronized (c_2.this) {
                            if (!(state instanceof a_2)) {
                                state = CANCELLED;
                            }
                        }
                        return y5.m_2.a;
                    });
                    List<a_2> registered;
                    synchronized (c_2.this) {
                        registered = new ArrayList<>(clauses);
                    }
                    if (!(state instanceof a_2)) {
                        for (a_2 data : registered) {
                            listen(data, waiter);
                        }
                    } else {
                        waiter.resumeWith(y5.m_2.a);
                    }
                    if (waiter.getResult() == d6.a_2.COROUTINE_SUSPENDED) {
                        return d6.a_2.COROUTINE_SUSPENDED;
                    }
                }
                if (label == 1) {
                    label = 2;
                    return c(this);
                }
                return result;
            }
        }.l(y5.m_2.a);
    }

    private void listen(a_2 data, CancellableContinuation waiter) {
        data.clause.whenReady(() -> {
            synchronized (this) {
                if (state instanceof a_2 || state == CANCELLED) {
                    return;
                }
                Object value = data.clause.poll();
                if (value == SelectClause.NOT_READY) {
                    listen(data, waiter);
                    return;
                }
                data.result = value;
                state = data;
            }
            waiter.resumeWith(y5.m_2.a);
        });
    }
}
