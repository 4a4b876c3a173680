package app.insets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import j1.e0_2;

public final class WindowInsetsReader {

    public static final WindowInsetsReader INSTANCE = new WindowInsetsReader();

    public final e0_2 getInsets(Context context) {
        context.getClass();
        WindowManager wm = context.getSystemService(WindowManager.class);
        android.view.WindowMetrics metrics = wm.getCurrentWindowMetrics();
        WindowInsets windowInsets = metrics.getWindowInsets();
        windowInsets.getClass();
        return e0_2.b(windowInsets, null);
    }
}
