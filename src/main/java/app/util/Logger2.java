/*
 * Gates android.util.Log calls behind one shared static threshold: each logging method shortens
 * its tag, then writes only if the threshold is at or below the message level or Log.isLoggable
 * allows that tag and level. Changing level affects every caller at once; with the default DEBUG,
 * debug, info, warn and error messages always pass, while raising it to WARN sends the info and
 * debug checks on to Log.isLoggable.
 */
package app.util;

import android.os.Build;
import android.util.Log;

import com.apkhardener.SG;

public abstract class Logger2 {
    // Messages at or above this level are always logged, regardless of Log.isLoggable.
    public static int level = Log.DEBUG;

    public static void info(String tag, String message) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        tag = truncateTag(tag);
        if (isLoggable(Log.INFO, tag)) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        tag = truncateTag(tag);
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message);
        }
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        tag = truncateTag(tag);
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message, cause);
        }
    }

    public static void error(String tag, String message) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        tag = truncateTag(tag);
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message);
        }
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        tag = truncateTag(tag);
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message, cause);
        }
    }

    public static void debug(String tag, String message) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        // The tag is shortened here and again inside isDebugLoggable; shortening twice gives the
        // same result as once.
        tag = Logger2.truncateTag(tag);
        if (Logger2.isDebugLoggable(tag)) {
            Log.d(tag, message);
        }
    }

    // Checks the info level for the default tag.
    public static boolean isInfoLoggable() {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        return isLoggable(Log.INFO, truncateTag(SG.d("")));
    }

    public static boolean isDebugLoggable(String tag) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    public static boolean isLoggable(int level, String tag) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        // The tag must already be short enough, since Log.isLoggable rejects tags over 23
        // characters on API 25 and below. Evaluation short-circuits, so with level ERROR (6) and a
        // WARN (5) message, 6 <= 5 fails and the tag's system setting decides.
        return Logger2.level <= level || Log.isLoggable(tag, level);
    }

    // Shortens tags to 23 characters on API 25 and below.
    public static String truncateTag(String tag) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        // A 30-character tag becomes its first 23 characters on API 25 or lower and stays whole on
        // newer releases; there the length is never read, so a null tag passes through.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && tag.length() > 23
                ? tag.substring(0, 23)
                : tag;
    }

    // Checks the warn level for the default tag.
    public static boolean isWarnLoggable() {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        return isLoggable(Log.WARN, truncateTag(SG.d("")));
    }

    // Checks the error level for the default tag.
    public static boolean isErrorLoggable() {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        return isLoggable(Log.ERROR, truncateTag(SG.d("")));
    }
}
