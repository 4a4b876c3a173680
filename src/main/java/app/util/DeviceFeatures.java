package app.util;

import android.content.Context;
import android.os.Build;

/** What kind of device this is, as Play Services' error notification asks. */
public final class DeviceFeatures {
    /** Whether the device is a watch (asked once by the caller, then kept). */
    public static Boolean featureAvailable;

    private DeviceFeatures() {
    }

    /** A watch before Android 7 has no store of its own: its user resolves errors on the phone. */
    public static boolean canOpenOnPhone(Context context) {
        return featureAvailable && Build.VERSION.SDK_INT < 24;
    }
}
