/*
 * Decides whether the running device needs extra cropping. It first requires the build's
 * manufacturer or brand to match one vendor string. It then looks up the upper-cased model in
 * ExtraCroppingQuirk.a, whose Range values can limit the answer to certain SDK levels.
 */
package app.util;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.apkhardener.SG;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class DeviceQuirks {
    public static boolean needsExtraCropping() {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        String manufacturer = Build.MANUFACTURER;
        // Calling getClass on a null Build field throws NullPointerException before any comparison
        // is made.
        manufacturer.getClass();
        String vendor = SG.d("");
        // A match on either manufacturer or brand is enough; false is returned only when both
        // differ.
        if (!manufacturer.equalsIgnoreCase(vendor)) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(vendor)) {
                return false;
            }
        }
        LinkedHashMap linkedHashMap = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        // Locale.ROOT keeps the upper-casing independent of the user's locale, so the map key is
        // the same on every device language.
        String upperCase = model.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        if (linkedHashMap.containsKey(upperCase)) {
            String upperCase2 = model.toUpperCase(Locale.ROOT);
            upperCase2.getClass();
            Range range = (Range) linkedHashMap.get(upperCase2);
            // A listed model with a null range qualifies on every SDK. Otherwise the range is
            // inclusive: a range of 21 to 23 with SDK 22 gives true.
            if (range != null) {
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }
}
