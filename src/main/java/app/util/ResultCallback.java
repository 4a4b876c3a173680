package app.util;

public abstract class ResultCallback {

    /**
     * Called with a result.
     * @param metadataRepo The loaded emoji metadata.
     */
    public abstract void onResult(TaskHandler metadataRepo);

    /**
     * Called when a failure occurs.
     * @param throwable The throwable that was raised.
     */
    public abstract void onFailure(Throwable throwable);
}
