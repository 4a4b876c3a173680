package app.tasks;

/**
 * The result of an asynchronous operation (Play Services tasks). Completed through a
 * {@link TaskCompletionSource}.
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

    /** Calls the listener once the task finishes, at once if it already has. */
    public abstract Task addOnSuccessListener(OnCompleteListener listener);
}
