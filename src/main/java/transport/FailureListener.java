package transport;

/** Told the outcome of a message handed to a {@link MessageTransport}: delivered, or failed. */
public interface FailureListener {
    void deliver(Object result);

    void fail(Exception error);
}
