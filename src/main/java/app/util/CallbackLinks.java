package app.util;

/** Adds a reader's capture callback to the node's combined callbacks. */
public abstract class CallbackLinks {
    public static void attach(camera.pipeline.ReaderTracker tracker, Object callback) {
        if (callback != null) {
            tracker.callbacks.add(callback);
        }
    }
}
