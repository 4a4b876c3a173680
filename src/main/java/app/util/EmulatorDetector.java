/*
 * Four checks share one shape. Each compares Build.MANUFACTURER and then Build.BRAND with a fixed
 * string, ignoring case. If either matches, it reports whether Build.MODEL equals a second fixed
 * string. The first method compares against a literal, while the others decode their expected
 * string once and reuse it for both fields.
 */
package app.util;

import android.os.Build;

import com.apkhardener.SG;

public abstract class EmulatorDetector {
    public static boolean isEmulatorDevice() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        String manufacturer = Build.MANUFACTURER;
        // getClass() throws NullPointerException when the field is null, so a null manufacturer or
        // brand ends the check with an exception.
        manufacturer.getClass();
        // When neither manufacturer nor brand matches, the model is never examined and the result
        // is false.
        if (!manufacturer.equalsIgnoreCase("")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("")) {
                return false;
            }
        }
        // The decoded string is the receiver, so a null Build.MODEL gives false here rather than
        // throwing.
        if (SG.d("").equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }
    public static boolean isEmulatorBuild() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // Decoded once so manufacturer and brand are compared against the same text.
        String expected = SG.d("");
        if (!manufacturer.equalsIgnoreCase(expected)) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(expected)) {
                return false;
            }
        }
        if (SG.d("").equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }
    public static boolean isEmulatorProduct() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        String expected = SG.d("");
        if (!manufacturer.equalsIgnoreCase(expected)) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(expected)) {
                return false;
            }
        }
        if (SG.d("").equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }
    public static boolean isEmulatorHardware() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        String expected = SG.d("");
        if (!manufacturer.equalsIgnoreCase(expected)) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(expected)) {
                return false;
            }
        }
        if (SG.d("").equalsIgnoreCase(Build.MODEL)) {
            return true;
        }
        return false;
    }
}
