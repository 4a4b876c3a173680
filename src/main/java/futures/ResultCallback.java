package futures;

/** Told when a future fails (FutureCallback.onFailure; its empty onSuccess was dropped). */
public interface ResultCallback {
    void onFailure(Throwable failure) throws Exception;
}
