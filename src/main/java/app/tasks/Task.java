package app.tasks;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation (Play Services tasks). Completed through a
 * {@link TaskCompletionSource}. Listeners added without an executor are called on the thread
 * that completes the task, or at once if it already has.
 */
public abstract class Task {

    /**
     * Whether the task finished with a result; a failed or cancelled task answers false. Callers
     * read {@link #getResult()} once this is true.
     */
    public abstract boolean isComplete();

    /** The result of a task that finished with one. */
    public abstract Object getResult();

    /** The failure of a failed task, else null. */
    public abstract Exception getException();

    /** Calls the listener once the task finishes, whatever the outcome. */
    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    /** Calls the listener with the result if the task finishes with one. */
    public abstract Task addOnSuccessListener(OnSuccessListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

    /** Calls the listener with the failure if the task fails. */
    public abstract Task addOnFailureListener(OnFailureListener listener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);
}
