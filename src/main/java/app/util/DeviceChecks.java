/*
 * Device identification checks built on android.os.Build fields. isSpecialHardware combines a
 * platform-name test with hardware-name tests and uses matchesManufacturerOrBrand as a gate.
 */
package app.util;

import android.os.Build;

import app.platform.BuildInfo;
import text.StringOps;

import com.apkhardener.SG;

import java.util.Locale;

public abstract class DeviceChecks {
    public static boolean matchesManufacturerOrBrand(String candidate) {
        if (SG.OP == 0) {
        }
        // Passes if either the manufacturer or the brand equals the candidate, ignoring case.
        return Build.MANUFACTURER.equalsIgnoreCase(candidate) || Build.BRAND.equalsIgnoreCase(candidate);
    }

    public static boolean isSpecialHardware() {
        if (SG.OP == 0) {
        }
        // The platform-name test is only tried on API 31 and above. If it is skipped or fails, the
        // hardware-name tests follow.
        if (Build.VERSION.SDK_INT >= 31 && SG.d("").equalsIgnoreCase(BuildInfo.readPlatformName())) {
            return true;
        }
        String str = Build.HARDWARE;
        // The hardware name is lowercased with Locale.ROOT, so the match does not depend on the
        // device language.
        if (StringOps.contains(str.toLowerCase(Locale.ROOT), "", false)) {
            return true;
        }
        // This second hardware test applies only when the manufacturer or brand matches.
        if (matchesManufacturerOrBrand(SG.d(""))) {
            return StringOps.contains(str.toLowerCase(Locale.ROOT), "", false);
        }
        return false;
    }
}
