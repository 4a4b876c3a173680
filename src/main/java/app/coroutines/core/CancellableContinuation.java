package app.coroutines.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import jobs.Job;
import jobs.JobKey;

/**
 * kotlinx CancellableContinuationImpl: the suspension point of a suspend call. {@link #getResult}
 * returns COROUTINE_SUSPENDED unless the result came first; a later {@link #resumeWith} resumes the
 * delegate. Cancelling the coroutine's job resumes it with a CancellationException.
 */
public class CancellableContinuation implements c6.d {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;

    public final c6.d delegate;
    public final int resumeMode;
    private final Object lock = new Object();
    private int decision = UNDECIDED;
    private boolean resumed;
    private Object result;
    private final List<l6.l_2> cancelHandlers = new ArrayList<>();
    private Job.Handle parentHandle;

    public CancellableContinuation(int resumeMode, c6.d delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public c6.h_2 getContext() {
        return delegate.getContext();
    }

    /** Links this to the job of its context, so that cancelling the job cancels the wait. */
    public void initCancellability() {
        synchronized (lock) {
            if (parentHandle != null || resumed) {
                return;
            }
        }
        Job job = (Job) getContext().y(JobKey.KEY);
        if (job == null) {
            return;
        }
        l6.l_2 onCancel = cause -> {
            cancel(job.getCancellationException());
            return y5.m_2.a;
        };
        Job.Handle handle = job instanceof u6.j1_2 ? ((u6.j1_2) job).invokeOnCancelling(onCancel)
                : job.invokeOnCompletion(onCancel);
        synchronized (lock) {
            if (!resumed) {
                parentHandle = handle;
                return;
            }
        }
        handle.dispose();
    }

    /** The result if it is there; else COROUTINE_SUSPENDED, and the result resumes the delegate. */
    public Object getResult() {
        initCancellability();
        Object value;
        synchronized (lock) {
            if (!resumed) {
                decision = SUSPENDED;
                return d6.a_2.COROUTINE_SUSPENDED;
            }
            value = result;
        }
        app.util.ThrowableWrapper.throwIfWrapped(value);
        return value;
    }

    public boolean isActive() {
        synchronized (lock) {
            return !resumed;
        }
    }

    @Override
    public void resumeWith(Object value) {
        tryResume(value);
    }

    /** Resumes with the value unless already resumed or cancelled; whether it did. */
    public boolean tryResume(Object value) {
        Job.Handle handle;
        synchronized (lock) {
            if (resumed) {
                return false;
            }
            resumed = true;
            result = value;
            handle = parentHandle;
            parentHandle = null;
            if (decision != SUSPENDED) {
                if (handle != null) {
                    handle.dispose();
                }
                return true;
            }
        }
        if (handle != null) {
            handle.dispose();
        }
        delegate.resumeWith(value);
        return true;
    }

    /** Cancels the wait: resumes with a CancellationException and runs the cancellation handlers. */
    public boolean cancel(Throwable cause) {
        synchronized (lock) {
            if (resumed) {
                return false;
            }
        }
        CancellationException e;
        if (cause instanceof CancellationException) {
            e = (CancellationException) cause;
        } else {
            e = new CancellationException("Continuation was cancelled");
            if (cause != null) {
                e.initCause(cause);
            }
        }
        List<l6.l_2> handlers;
        synchronized (lock) {
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        if (!tryResume(new y5.g_2(e))) {
            return false;
        }
        for (l6.l_2 handler : handlers) {
            handler.f(cause);
        }
        return true;
    }

    /** Calls handler.f(cause) if this wait is cancelled. */
    public void invokeOnCancellation(l6.l_2 handler) {
        synchronized (lock) {
            if (!resumed) {
                cancelHandlers.add(handler);
            }
        }
    }
}
