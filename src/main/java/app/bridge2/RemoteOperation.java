package app.bridge2;

/** The remote part of an API call: runs it on the connected client and completes the task source. */
public interface RemoteOperation {
    void accept(Object client, Object completionSource);
}
