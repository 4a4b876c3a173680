/*
 * Permission helpers that treat POST_NOTIFICATIONS specially below API 33, where it isn't a
 * runtime permission. Its status there comes from whether notifications are enabled, no rationale
 * is shown, and it's filtered out of requests. Other permissions go to the platform Context and
 * Activity calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import app.camera3.Utils;
import com.apkhardener.SG;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionUtils {
    public static int checkPermissionStatus(Context context, String permission) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (permission != null) {
            // Returns 0 or -1, the platform's granted and denied values, from z0.d's notification
            // setting instead of a permission check.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS" , permission)) {
                if (new z0.d(context).a.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        // A null permission triggers the error call; if that returns, 0 is given.
        v5.o0_2.g(SG.d("") );
        return 0;
    }
    
    public static void requestPermissionsCompat(Activity activity, String[] strArr, int requestCode) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        HashSet hashSet = new HashSet();
        for (int i2 = 0; i2 < strArr.length; i2++) {
            // An empty entry stops the whole request after the error call; nothing is requested.
            if (TextUtils.isEmpty(strArr[i2])) {
                androidx.lifecycle.u_2.p(Utils.appendTwoStrings(new StringBuilder(SG.d("") ), Arrays.toString(strArr), SG.d("") ));
                return;
            }
            // Indexes of POST_NOTIFICATIONS are collected only below API 33, so on newer devices
            // size stays 0 and strArr is used as is.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i2], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(Integer.valueOf(i2));
            }
        }
        int size = hashSet.size();
        String[] strArr2 = size > 0 ? new String[strArr.length - size] : strArr;
        if (size > 0) {
            // When every entry is POST_NOTIFICATIONS below API 33, the method returns with no
            // request made.
            if (size == strArr.length) {
                return;
            }
            // Copies the entries not in the set, keeping their order; for CAMERA and
            // POST_NOTIFICATIONS below API 33, strArr2 becomes a one-slot array holding CAMERA.
            int i3 = 0;
            for (int i4 = 0; i4 < strArr.length; i4++) {
                if (!hashSet.contains(Integer.valueOf(i4))) {
                    strArr2[i3] = strArr[i4];
                    i3++;
                }
            }
        }
        activity.requestPermissions(strArr, requestCode);
    }
    
    public static boolean shouldShowRationale(Activity activity, String permission) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS" , permission)) {
            return false;
        }
        // From API 32 the Activity call is used directly.
        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        // On API 31 a PackageManager method is looked up by name through reflection; if lookup or
        // invocation fails, the Activity call is used instead.
        if (Build.VERSION.SDK_INT == 31) {
            try {
                return ((Boolean) PackageManager.class.getMethod(SG.d("") , new Class[]{String.class}).invoke(activity.getApplication().getPackageManager(), new Object[]{permission})).booleanValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        // Below API 31 the Activity call is used.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
