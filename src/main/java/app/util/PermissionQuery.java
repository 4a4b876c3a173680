/*
 * Maps a permission number of the permission plugin to the Android permission names it stands for
 * on the running SDK, then narrows them to the names the app's manifest requests. candidates is a
 * switch on the number that builds a fresh array from the shared prefix. permissionsFor and
 * isDeclared read the requested permissions from the package manager on every call and compare
 * names exactly. Three outcomes are kept apart: null for an unknown number, an empty result for a
 * known number that needs nothing on this SDK, and a non-empty result otherwise.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Which Android permissions stand behind a permission number of the permission plugin.
public final class PermissionQuery {
    /**
     * Common prefix of every platform permission name built below.
     */
    private static final String P = "android.permission.";

    // The Android permissions of a number on this SDK; null when the number needs none here.
    public static String[] candidates(int number) {
        // Read once, so every SDK-dependent branch below tests the same level.
        int sdk = Build.VERSION.SDK_INT;
        switch (number) {
            case 0: case 37: return new String[] {P + "READ_CALENDAR", P + "WRITE_CALENDAR"};
            case 36: return new String[] {P + "WRITE_CALENDAR"};
            case 1: return new String[] {P + "CAMERA"};
            case 2: return new String[] {P + "READ_CONTACTS", P + "WRITE_CONTACTS", P + "GET_ACCOUNTS"};
            // On SDK 29 and later, number 4 asks only for background location; below 29 it falls
            // through to the coarse and fine pair that numbers 3 and 5 use.
            case 4:
                if (sdk >= 29) return new String[] {P + "ACCESS_BACKGROUND_LOCATION"};
                // fall through
            case 3: case 5: return new String[] {P + "ACCESS_COARSE_LOCATION", P + "ACCESS_FINE_LOCATION"};
            case 7: case 14: return new String[] {P + "RECORD_AUDIO"};
            case 8: return new String[] {P + "READ_PHONE_STATE", P + "READ_PHONE_NUMBERS", P + "CALL_PHONE",
                    P + "READ_CALL_LOG", P + "WRITE_CALL_LOG", P + "ADD_VOICEMAIL", P + "USE_SIP",
                    P + "ANSWER_PHONE_CALLS"};
            // From SDK 33, images, video (32) and audio (33) each have their own media permission;
            // before that all three map to READ_EXTERNAL_STORAGE.
            case 9: return new String[] {sdk >= 33 ? P + "READ_MEDIA_IMAGES" : P + "READ_EXTERNAL_STORAGE"};
            case 32: return new String[] {sdk >= 33 ? P + "READ_MEDIA_VIDEO" : P + "READ_EXTERNAL_STORAGE"};
            case 33: return new String[] {sdk >= 33 ? P + "READ_MEDIA_AUDIO" : P + "READ_EXTERNAL_STORAGE"};
            case 12: return new String[] {P + "BODY_SENSORS"};
            // An empty array, unlike null, marks a known number with nothing to ask on this SDK;
            // for example, 35 on SDK 32 gives a length-0 array.
            case 35: return sdk >= 33 ? new String[] {P + "BODY_SENSORS_BACKGROUND"} : new String[0];
            case 13: return new String[] {P + "SEND_SMS", P + "RECEIVE_SMS", P + "READ_SMS",
                    P + "RECEIVE_WAP_PUSH", P + "RECEIVE_MMS"};
            case 15: return new String[] {P + "READ_EXTERNAL_STORAGE", P + "WRITE_EXTERNAL_STORAGE"};
            case 16: return new String[] {P + "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"};
            case 17: return sdk >= 33 ? new String[] {P + "POST_NOTIFICATIONS"} : new String[0];
            case 18: return sdk >= 29 ? new String[] {P + "ACCESS_MEDIA_LOCATION"} : new String[0];
            case 19: return sdk >= 29 ? new String[] {P + "ACTIVITY_RECOGNITION"} : new String[0];
            case 21: return new String[] {P + "BLUETOOTH"};
            case 22: return sdk >= 30 ? new String[] {P + "MANAGE_EXTERNAL_STORAGE"} : new String[0];
            case 23: return new String[] {P + "SYSTEM_ALERT_WINDOW"};
            case 24: return sdk >= 26 ? new String[] {P + "REQUEST_INSTALL_PACKAGES"} : new String[0];
            case 27: return new String[] {P + "ACCESS_NOTIFICATION_POLICY"};
            case 28: return sdk >= 31 ? new String[] {P + "BLUETOOTH_SCAN"} : new String[0];
            case 29: return sdk >= 31 ? new String[] {P + "BLUETOOTH_ADVERTISE"} : new String[0];
            case 30: return sdk >= 31 ? new String[] {P + "BLUETOOTH_CONNECT"} : new String[0];
            case 31: return sdk >= 33 ? new String[] {P + "NEARBY_WIFI_DEVICES"} : new String[0];
            case 34: return sdk >= 31 ? new String[] {P + "SCHEDULE_EXACT_ALARM"} : new String[0];
            // Numbers without a case, such as 6 or 10, give null.
            default: return null;
        }
    }

    // Those of the number's permissions that the app's manifest declares; null when it needs none.
    public static ArrayList<String> permissionsFor(Context context, int number) {
        // Example: 17 on SDK 33 gives POST_NOTIFICATIONS, which is kept only if the manifest
        // requests it; 17 on SDK 32 gives an empty list, not null.
        String[] names = candidates(number);
        if (names == null) {
            return null;
        }
        List<String> requested = requestedPermissions(context);
        ArrayList<String> declared = new ArrayList<>();
        // Keeps the order of the candidates; a candidate the manifest lacks is dropped without
        // notice.
        for (String name : names) {
            if (requested.contains(name)) {
                declared.add(name);
            }
        }
        return declared;
    }

    /**
     * Exact-name lookup against the manifest, queried afresh on each call.
     */
    public static boolean isDeclared(Context context, String permission) {
        return requestedPermissions(context).contains(permission);
    }

    // The permissions the app's manifest declares.
    private static List<String> requestedPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest requests none; that case and a
            // missing package both become an empty list, so callers see no declared permissions
            // rather than an exception.
            return info.requestedPermissions == null ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }
}
