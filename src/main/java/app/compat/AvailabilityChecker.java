package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.apkhardener.SG;

/**
 * Checks that Play Services is installed, genuine, recent enough and enabled, and gives the
 * intent that resolves each problem. Codes: 0 available, 1 missing, 2 too old, 3 disabled,
 * 9 not genuine.
 */
public class AvailabilityChecker {
    /** Play Services' package (its name is hidden in the code). */
    public static final String PACKAGE = SG.d("");
    public static final int requiredVersion = AvailabilityUtils.versionCode;
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public int checkAvailability(Context context, int minVersion) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(PACKAGE, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (!TaskDispatcher.isTrustedPackage(info)) {
            return 9;
        }
        // The last three digits tell the build variant, not the version.
        if (info.versionCode / 1000 < minVersion / 1000) {
            return 2;
        }
        ApplicationInfo applicationInfo = info.applicationInfo;
        if (applicationInfo != null && !applicationInfo.enabled) {
            return 3;
        }
        return 0;
    }

    /** The intent that resolves the problem: the store page to install or update, or the app's settings to enable it. */
    public Intent getResolutionIntent(int errorCode, Context context, String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2: {
                Uri.Builder page = Uri.parse(SG.d("")).buildUpon().appendQueryParameter(SG.d(""), PACKAGE);
                if (!TextUtils.isEmpty(trackingSource)) {
                    page.appendQueryParameter(SG.d(""), trackingSource);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, page.build());
                intent.setPackage(SG.d(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                return intent;
            }
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(SG.d(""), PACKAGE, null));
            default:
                return null;
        }
    }
}
