package app.tasks;

/** Told the result of a task that finished with one. */
public interface OnSuccessListener {
    void a(Object result);
}
