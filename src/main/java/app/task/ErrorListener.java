package app.task;

/** Told of a failure. */
public interface ErrorListener {
    void onError(Exception error);
}
