package app.plugin;

/** A settings message sent to the Dart side and not yet answered, by generation number (key). */
public final class PendingTask {
    public final int key;

    public PendingTask(int key) {
        this.key = key;
    }
}
