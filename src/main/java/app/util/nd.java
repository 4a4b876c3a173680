package app.util;

import android.util.Log;

import com.apkhardener.SG;

/** Log-level checks of the camera code. */
public abstract class nd {
    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean f() {
        return Log.isLoggable(SG.d(""), Log.ERROR);
    }
}
