package storage;

/** Secure storage's completion callback: the value (a cipher, or null when there is none) or the failure. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onError(Exception error);
}
