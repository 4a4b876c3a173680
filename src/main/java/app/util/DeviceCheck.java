package app.util;

import android.os.Build;

import com.apkhardener.SG;

import text.StringOps;

public abstract class DeviceCheck {

    /**
     * Checks whether the manufacturer or the brand matches the expected value
     * and the device name matches as well.
     * @return True if both checks match, false otherwise.
     */
    public static boolean isKnownDevice() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        String expected = SG.d("");
        if (Build.MANUFACTURER.equalsIgnoreCase(expected) ||
                Build.BRAND.equalsIgnoreCase(expected)) {
            if (StringOps.startsWith(Build.DEVICE, SG.d("")))
                return true;
        }
        return false;
    }
}
