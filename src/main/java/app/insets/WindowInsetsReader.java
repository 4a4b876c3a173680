/*
 * Reads the current window's insets from the WindowManager and converts them to an InsetsSnapshot
 * through a shared instance with no state of its own.
 */
package app.insets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import insets.InsetsSnapshot;

public final class WindowInsetsReader {

    public static final WindowInsetsReader INSTANCE = new WindowInsetsReader();

    public final InsetsSnapshot getInsets(Context context) {
        // Rejects a null context with NullPointerException before any system service lookup.
        context.getClass();
        WindowManager wm = context.getSystemService(WindowManager.class);
        android.view.WindowMetrics metrics = wm.getCurrentWindowMetrics();
        WindowInsets windowInsets = metrics.getWindowInsets();
        windowInsets.getClass();
        return InsetsSnapshot.toInsets(windowInsets, null);
    }
}
