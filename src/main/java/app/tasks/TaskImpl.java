package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * The task a {@link TaskCompletionSource} completes: finishes once, with a result, a failure or
 * a cancellation, then tells its listeners.
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public boolean done;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public ArrayList<OnCompleteListener> listeners = new ArrayList<>();

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return done && !canceled && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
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
    public final Task addOnSuccessListener(OnCompleteListener listener) {
        synchronized (lock) {
            if (!done) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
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
            done = true;
            result = value;
        }
        notifyListeners();
        return true;
    }

    public final boolean trySetException(Exception failure) {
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

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            canceled = true;
        }
        notifyListeners();
        return true;
    }

    private void notifyListeners() {
        ArrayList<OnCompleteListener> waiting;
        synchronized (lock) {
            waiting = listeners;
            listeners = new ArrayList<>();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }
}
