/*
 * Works out permission statuses by number and gathers them into results, answering the pending
 * callback once pendingCount reaches zero. Ordinary permissions come back through handleCall with
 * request code 24. Special permissions open settings screens with codes 209 to 214 and come back
 * through onActivityResult, which checks their status again. grantStates holds each permission's
 * rationale flag from before the request, and handleCall compares it with the flag afterwards to
 * spot a permanent denial. Both listener methods return false for results that are not theirs.
 */
package app.bridge3;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import app.messaging.ActivityResultListener;
import app.messaging.RequestListener;
import app.plugin.ViewResultCallback;
import app.util.PermissionQuery;
import app.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// Permission state of the permission plugin: statuses of permission numbers and the pending
// request, answered through the activity's permission and activity results.
public final class MethodHandler implements RequestListener, ActivityResultListener {
    public final Context context;
    public Activity activity;
    public ViewResultCallback callback;
    public HashMap<Integer, Integer> results;
    public HashMap<String, Boolean> grantStates;
    /**
     * Answers still awaited. Settings screens add one each; permission results take away as many
     * as the names they carry.
     */
    public int pendingCount;

    // Settings screens of the special permissions, by request code 209..214.
    private static final int[] SPECIAL = {16, 22, 23, 24, 27, 34};

    public MethodHandler(Context context) {
        this.context = context;
    }

    // 0 denied, 1 granted, 4 denied for good.
    public int checkStatus(int number) {
        // Number 17 is checked directly against POST_NOTIFICATIONS and skips the name lookup.
        if (number == 17) {
            return PermissionUtils.checkPermissionStatus(context, "android.permission.POST_NOTIFICATIONS") == 0 ? 1 : 0;
        }
        ArrayList<String> names = PermissionQuery.permissionsFor(context, number);
        // A null list counts as granted, while an empty list counts as denied.
        if (names == null) {
            return 1;
        }
        if (names.isEmpty()) {
            return 0;
        }
        // The special numbers use their own system checks; any other number falls through to
        // checking each name.
        switch (number) {
            case 16: {
                PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // If there is no PowerManager, the permission counts as not granted.
                return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName()) ? 1 : 0;
            }
            case 22:
                return Environment.isExternalStorageManager() ? 1 : 0;
            case 23:
                return Settings.canDrawOverlays(context) ? 1 : 0;
            case 24:
                return context.getPackageManager().canRequestPackageInstalls() ? 1 : 0;
            case 27: {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return manager.isNotificationPolicyAccessGranted() ? 1 : 0;
            }
            case 34: {
                AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                return alarms.canScheduleExactAlarms() ? 1 : 0;
            }
        }
        // Every name must be granted. With two names where the second is denied, the answer is 0;
        // checkStatus itself never returns 4.
        for (String name : names) {
            if (PermissionUtils.checkPermissionStatus(context, name) != 0) {
                return 0;
            }
        }
        return 1;
    }

    // Both calendar permissions are declared, so the pair can be asked for.
    public boolean canRequestPair() {
        return PermissionQuery.isDeclared(context, "android.permission.READ_CALENDAR")
                && PermissionQuery.isDeclared(context, "android.permission.WRITE_CALENDAR");
    }

    // Opens a special permission's settings screen; answered in onActivityResult.
    public void startSpecialRequest(int requestCode, String action) {
        Intent intent = new Intent(action);
        // Code 213 opens its screen without pointing at this package; every other code adds the
        // package: data URI. activity must be set before calling.
        if (requestCode != 213) {
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivityForResult(intent, requestCode);
        pendingCount++;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes outside 209 to 214, or a result when nothing is pending, are left to other
        // listeners.
        if (requestCode < 209 || requestCode > 214 || pendingCount <= 0) {
            return false;
        }
        // The code picks the number by its offset, for example 213 - 209 = 4 gives SPECIAL[4] =
        // 27.
        int number = SPECIAL[requestCode - 209];
        // With no results map, the status is not stored, but the count still drops.
        if (results != null) {
            results.put(number, checkStatus(number));
        }
        pendingCount--;
        answerIfDone();
        return true;
    }

    @Override
    public boolean handleCall(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 24) {
            return false;
        }
        // A result answers only a request that is still pending.
        if (results == null || pendingCount <= 0) {
            return false;
        }
        // Walks only as far as the shorter of the two arrays.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            String name = permissions[i];
            int status = 1;
            if (grantResults[i] != 0) {
                Boolean before = grantStates == null ? null : grantStates.get(name);
                boolean now = activity != null && PermissionUtils.shouldShowRationale(activity, name);
                // When grantStates held false and the rationale is still not shown, the status is
                // 4. A true or missing earlier value gives 0.
                status = Boolean.FALSE.equals(before) && !now ? 4 : 0;
            }
            // One permission name can belong to several numbers, so all numbers from 0 to 39 are
            // checked.
            for (int number = 0; number <= 39; number++) {
                String[] names = PermissionQuery.candidates(number);
                if (names != null && Arrays.asList(names).contains(name)) {
                    Integer old = results.get(number);
                    // The strictest answer of a number's permissions wins.
                    if (old == null || old == 1 || status == 4) {
                        results.put(number, status);
                    }
                }
            }
        }
        // The count drops by the whole array length and can go below zero; answerIfDone then sets
        // it back to 0.
        pendingCount -= permissions.length;
        answerIfDone();
        return true;
    }

    // Answers the pending request once, when nothing is left to wait for.
    private void answerIfDone() {
        ViewResultCallback pending = callback;
        if (pending != null && pendingCount <= 0) {
            pendingCount = 0;
            // Cleared before answering, so a later result cannot answer the same request again.
            callback = null;
            pending.result.success(results);
        }
    }
}
