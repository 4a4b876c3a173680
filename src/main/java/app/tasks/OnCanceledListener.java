package app.tasks;

/** Told when a task is cancelled. */
public interface OnCanceledListener {
    void onCanceled();
}
