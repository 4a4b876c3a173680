package app.holder;

/** Gets an operation's result, or its failure. */
public interface ResultHandler {
    void onResult(Object payload);

    void onError(Exception error);
}
