/*
 * A one-shot task whose state is guarded by a single lock. The first trySetResult or
 * trySetException sets done and wins; any later call returns false. Listeners added before
 * completion are queued, and those added afterwards run at once. Queued listeners are swapped out
 * under the lock and called outside it, so listener code never runs while the lock is held.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task a {@link TaskCompletionSource} completes: finishes once, with a result, a failure or
 * a cancellation, then tells its listeners.
 */
public final class TaskImpl extends Task {
    /**
     * Guards done, canceled, result, exception and listeners.
     */
    public final Object lock = new Object();
    public boolean done;
    public boolean canceled;
    public Object result;
    public Exception exception;
    /**
     * Each entry is {executor or null, listener, type}.
     */
    public ArrayList<Object[]> listeners = new ArrayList<>();

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            // True only for a successful finish: a task that finished with a failure answers
            // false, and its getException is non-null.
            return done && !canceled && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Order of checks: unfinished throws IllegalStateException, cancelled throws
            // CancellationException, and failed wraps the failure.
            if (!done) {
                throw new IllegalStateException();
            }
            if (canceled) {
                throw new CancellationException();
            }
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        return add(null, listener, 0);
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return add(executor, listener, 0);
    }

    @Override
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return add(null, listener, 1);
    }

    @Override
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(executor, listener, 1);
    }

    @Override
    public final Task addOnFailureListener(OnFailureListener listener) {
        return add(null, listener, 2);
    }

    @Override
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(executor, listener, 2);
    }

    // Keeps the listener (type 0 complete, 1 success, 2 failure) until the task finishes; calls it
    // at once if it has.
    private Task add(Executor executor, Object listener, int type) {
        synchronized (lock) {
            // Checking done and queueing under one lock means a racing completion either finds
            // this listener in the list or add sees done; it is never both missed and queued.
            if (!done) {
                listeners.add(new Object[]{executor, listener, type});
                return this;
            }
        }
        // Runs outside the lock, on the adder's thread when executor is null.
        call(executor, listener, type);
        return this;
    }

    private void call(Executor executor, Object listener, int type) {
        Runnable tell = () -> {
            if (type == 0) {
                ((OnCompleteListener) listener).onComplete(this);
            } else if (type == 1) {
                // Success listeners are called whatever the outcome, so they check again; on a
                // failed task they do nothing.
                if (isComplete()) {
                    ((OnSuccessListener) listener).a(getResult());
                }
            } else {
                Exception failure = getException();
                // Failure listeners likewise do nothing unless an exception was stored.
                if (failure != null) {
                    ((OnFailureListener) listener).onFailure(failure);
                }
            }
        };
        // With no executor, the listener runs on the thread that completed the task.
        if (executor == null) {
            tell.run();
        } else {
            executor.execute(tell);
        }
    }

    /** Completes the task with its result; it must not be complete yet. */
    public final void publishResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException();
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (done) {
                return false;
            }
            // done is set before the listeners are told, so any listener added from now on takes
            // the direct path in add.
            done = true;
            result = value;
        }
        notifyListeners();
        return true;
    }

    public final boolean trySetException(Exception failure) {
        // A null failure is rejected before any state changes.
        if (failure == null) {
            throw new NullPointerException();
        }
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            exception = failure;
        }
        notifyListeners();
        return true;
    }

    private void notifyListeners() {
        ArrayList<Object[]> waiting;
        synchronized (lock) {
            // The old list is taken and replaced atomically, so each queued listener is called
            // exactly once.
            waiting = listeners;
            listeners = new ArrayList<>();
        }
        for (Object[] entry : waiting) {
            call((Executor) entry[0], entry[1], (Integer) entry[2]);
        }
    }
}
