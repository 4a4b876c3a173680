package app.plugin;

import android.util.DisplayMetrics;

/** A settings message sent to the Dart side and not yet answered, by generation number (key). */
public final class PendingTask {
    public final int key;
    public final DisplayMetrics displayMetrics;

    public PendingTask(int key, DisplayMetrics displayMetrics) {
        this.key = key;
        this.displayMetrics = displayMetrics;
    }
}
