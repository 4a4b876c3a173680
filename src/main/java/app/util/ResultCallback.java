package app.util;

public abstract class ResultCallback {

    /**
     * Called with a result.
     * @param channel The delivered result.
     */
    public abstract void onResult(TaskHandler channel);

    /**
     * Called when a failure occurs.
     * @param throwable The throwable that was raised.
     */
    public abstract void onFailure(Throwable throwable);
}
