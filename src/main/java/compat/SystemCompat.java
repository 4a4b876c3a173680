/*
 * Thin static wrappers that each forward to a single framework call on handlers, package info,
 * icons, display cutouts, view configuration, text views and notification actions, with no shared
 * state. The Icon getters accept Object and cast it to Icon, so passing anything else throws
 * ClassCastException.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.apkhardener.SG;

import java.util.concurrent.Executor;

import task.DelayedTask;

public abstract class SystemCompat {
    /**
     * Messages on an async Handler are not held back by synchronization barriers, such as the ones
     * posted during view layout.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerAlt(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Puts versionCodeMajor in the high 32 bits and versionCode in the low 32 bits; major 1 and
     * code 5 give 4294967301.
     */
    public static long getLongVersionCode(PackageInfo info) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        return info.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * Icon.getResId is valid only for resource icons; any other icon type throws
     * IllegalStateException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon)icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon)icon).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    public static int getIconType(Object icon) {
        return ((Icon)icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon)icon).getUri();
    }

    /**
     * This overload takes a token, so every callback posted with the same token can be cancelled
     * together through removeCallbacksAndMessages. It returns false when the looper is exiting.
     */
    public static boolean postDelayedTask(Handler handler, DelayedTask task, long delayMillis) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        return handler.postDelayed(task, SG.d(""), delayMillis);
    }

    /**
     * height is in pixels and must not be negative.
     */
    public static void setBaselineHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        // 0 is SEMANTIC_ACTION_NONE.
        builder.setSemanticAction(0);
    }
}
