package app.platform;

import android.os.Build;

/** Build fields of API 31. */
public abstract class BuildInfo {
    /** The system-on-chip model. */
    public static String readPlatformName() {
        return Build.SOC_MODEL;
    }
}
