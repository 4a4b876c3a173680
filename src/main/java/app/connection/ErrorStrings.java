package app.connection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import com.apkhardener.SG;

import java.util.Locale;

import app.compat.AvailabilityChecker;

/**
 * Texts of the Play Services error dialogs and notifications. They live in Play Services' own
 * resources and are found by name (the names are hidden in the code); without Play Services
 * there is none and the callers go without.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    /** The app's name, else its package. */
    public static String getAppLabel(Context context) {
        String packageName = context.getPackageName();
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String label = context.getApplicationInfo().name;
            return label == null || label.isEmpty() ? packageName : label;
        }
    }

    /** The named text from Play Services' resources, or null. */
    public static String getTitle(Context context, String name) {
        Resources resources;
        try {
            resources = context.getPackageManager().getResourcesForApplication(AvailabilityChecker.PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        int id = resources.getIdentifier(name, SG.d(""), AvailabilityChecker.PACKAGE);
        if (id == 0) {
            Log.w(SG.d(""), SG.d("").concat(name));
            return null;
        }
        String text = resources.getString(id);
        return text.isEmpty() ? null : text;
    }

    /** The named text with the app's name put in, or null. */
    public static String formatMessage(Context context, String name, String appLabel) {
        String text = getTitle(context, name);
        return text == null ? null : String.format(Locale.getDefault(), text, appLabel);
    }

    // Each code's text has its own name; the names are hidden, so they all read "" here.

    /** The dialog title for the error code, or null for codes shown without one. */
    public static String getErrorTitle(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 17:
            case 20:
                return getTitle(context, SG.d(""));
            default:
                return null;
        }
    }

    /** The text explaining the error code, naming the app. */
    public static String getErrorMessage(Context context, int errorCode) {
        return formatMessage(context, SG.d(""), getAppLabel(context));
    }
}
