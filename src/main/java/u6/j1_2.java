package u6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.coroutines.core.CancellableContinuation;
import jobs.Job;

/**
 * kotlinx JobSupport: the state of a job. Active until its result is proposed (and its children are
 * done); a failure or cancel cancels it and its children; a child's failure fails the parent.
 */
public class j1_2 implements Job {
    private final Object lock = new Object();
    private boolean cancelling;
    private Throwable rootCause;
    private boolean completing;
    private Object proposed;
    private boolean done;
    private Object state;
    private final List<l6.l_2> onDone = new ArrayList<>();
    private final List<l6.l_2> onCancel = new ArrayList<>();
    private final List<j1_2> children = new ArrayList<>();
    private j1_2 parent;

    public j1_2(boolean active) {
    }

    /** Makes this a child of the given job: cancelled with it, and failing it when this fails. */
    public final void initParentJob(Job parentJob) {
        if (parentJob == null) {
            return;
        }
        if (parentJob instanceof j1_2) {
            j1_2 p = (j1_2) parentJob;
            boolean attached;
            synchronized (p.lock) {
                attached = !p.done && !p.completingWithoutChildren();
                if (attached) {
                    p.children.add(this);
                    parent = p;
                }
            }
            if (!attached || p.isCancelled()) {
                cancel(p.getCancellationException());
            }
        } else {
            parentJob.invokeOnCompletion(cause -> {
                if (cause != null) {
                    cancelImpl(parentJob.getCancellationException());
                }
                return y5.m_2.a;
            });
        }
    }

    /** Whether this job is the child of another. */
    protected final boolean hasParentJob() {
        return parent != null;
    }

    private boolean completingWithoutChildren() {
        return completing && children.isEmpty();
    }

    @Override
    public boolean isActive() {
        synchronized (lock) {
            return !done && !cancelling;
        }
    }

    @Override
    public boolean isCompleted() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelling || (done && state instanceof y5.g_2);
        }
    }

    /** The final value, or the {@link y5.g_2} failure; null while the job runs. */
    public final Object getState() {
        synchronized (lock) {
            return done ? state : null;
        }
    }

    @Override
    public CancellationException getCancellationException() {
        Throwable cause;
        synchronized (lock) {
            cause = done && state instanceof y5.g_2 ? ((y5.g_2) state).T : rootCause;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException e = new CancellationException(cause == null ? "Job is still active" : "Job is cancelling");
        e.initCause(cause);
        return e;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** Starts cancelling with the given cause (a failure or a cancellation); false if already done. */
    public boolean cancelImpl(Throwable cause) {
        List<l6.l_2> handlers;
        List<j1_2> kids;
        boolean finish;
        synchronized (lock) {
            if (done) {
                return false;
            }
            if (cancelling) {
                return true;
            }
            cancelling = true;
            rootCause = cause;
            handlers = new ArrayList<>(onCancel);
            onCancel.clear();
            kids = new ArrayList<>(children);
            finish = !hasBody() || completing;
            if (finish && !completing) {
                completing = true;
                proposed = new y5.g_2(cause);
            }
        }
        for (l6.l_2 handler : handlers) {
            handler.f(cause);
        }
        for (j1_2 kid : kids) {
            kid.cancelImpl(cancellationOf(cause));
        }
        if (parent != null && !(cause instanceof CancellationException)) {
            parent.childCancelled(cause);
        }
        if (finish) {
            tryFinish();
        }
        return true;
    }

    /** A child failed with the cause: a job fails with it; a supervisor job does not. */
    protected boolean childCancelled(Throwable cause) {
        return cancelImpl(cause);
    }

    private CancellationException cancellationOf(Throwable cause) {
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException e = new CancellationException("Parent job is cancelling");
        e.initCause(cause);
        return e;
    }

    /** Whether a running body will propose the result (coroutines); a plain job completes on cancel. */
    protected boolean hasBody() {
        return false;
    }

    /** Proposes the outcome (value or {@link y5.g_2}); the job completes once its children have. */
    public final boolean makeCompleting(Object outcome) {
        synchronized (lock) {
            if (done || (completing && !hasBody())) {
                return false;
            }
            completing = true;
            proposed = outcome;
        }
        if (outcome instanceof y5.g_2) {
            cancelImpl(((y5.g_2) outcome).T);
        }
        tryFinish();
        return true;
    }

    private void tryFinish() {
        List<l6.l_2> handlers;
        Throwable cause;
        synchronized (lock) {
            if (done || !completing || !children.isEmpty()) {
                return;
            }
            if (rootCause != null) {
                Throwable own = proposed instanceof y5.g_2 ? ((y5.g_2) proposed).T : null;
                state = new y5.g_2(own != null && !(own instanceof CancellationException) ? own : rootCause);
            } else {
                state = proposed;
            }
            done = true;
            cause = state instanceof y5.g_2 ? ((y5.g_2) state).T : null;
            handlers = new ArrayList<>(onDone);
            onDone.clear();
            onCancel.clear();
        }
        onCompleted(state);
        for (l6.l_2 handler : handlers) {
            handler.f(cause);
        }
        j1_2 p = parent;
        if (p != null) {
            synchronized (p.lock) {
                p.children.remove(this);
            }
            p.tryFinish();
        }
    }

    /** Called once with the final state. */
    protected void onCompleted(Object finalState) {
    }

    @Override
    public Handle invokeOnCompletion(l6.l_2 handler) {
        Throwable cause;
        synchronized (lock) {
            if (!done) {
                onDone.add(handler);
                return () -> {
                    synchronized (lock) {
                        onDone.remove(handler);
                    }
                };
            }
            cause = state instanceof y5.g_2 ? ((y5.g_2) state).T : null;
        }
        handler.f(cause);
        return () -> {
        };
    }

    /** Calls handler.f(cause) when the job starts cancelling; at once if it is. */
    public final Handle invokeOnCancelling(l6.l_2 handler) {
        Throwable cause;
        synchronized (lock) {
            if (!cancelling && !done) {
                onCancel.add(handler);
                return () -> {
                    synchronized (lock) {
                        onCancel.remove(handler);
                    }
                };
            }
            if (!cancelling) {
                return () -> {
                };
            }
            cause = rootCause;
        }
        handler.f(cause);
        return () -> {
        };
    }

    /** complete(value) of a CompletableDeferred. */
    public boolean R(Object value) {
        return makeCompleting(value);
    }

    /** await(): the value; suspends until done; throws the failure. */
    public Object r(c6.d continuation) {
        Object current = getState();
        if (current == null) {
            return awaitDone(continuation, true);
        }
        app.util.ThrowableWrapper.throwIfWrapped(current);
        return current;
    }

    /** join(): suspends until the job is done. */
    public Object join(c6.d continuation) {
        if (isCompleted()) {
            return y5.m_2.a;
        }
        return awaitDone(continuation, false);
    }

    /** Suspends until the job is done; resumes with its state (withState) or Unit. */
    private Object awaitDone(c6.d continuation, boolean withState) {
        CancellableContinuation waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(continuation));
        waiter.initCancellability();
        Handle handle = invokeOnCompletion(cause -> {
            waiter.resumeWith(withState ? getState() : y5.m_2.a);
            return y5.m_2.a;
        });
        waiter.invokeOnCancellation(cause -> {
            handle.dispose();
            return y5.m_2.a;
        });
        return waiter.getResult();
    }

    /** onAwait / onJoin: ready once done, with the value (or the failure). */
    public c7.SelectClause l() {
        return new c7.SelectClause() {
            @Override
            public Object poll() {
                Object current = getState();
                return current == null && !isCompleted() ? NOT_READY : current;
            }

            @Override
            public void whenReady(Runnable listener) {
                invokeOnCompletion(cause -> {
                    listener.run();
                    return y5.m_2.a;
                });
            }
        };
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (isCompleted() ? "{Completed}" : isCancelled() ? "{Cancelling}" : "{Active}");
    }
}
