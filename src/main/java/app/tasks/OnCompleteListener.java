package app.tasks;

/** Told when a task finishes, whatever the outcome. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
