/*
 * Static helpers that wrap Android notification, icon, file-move and receiver-registration calls.
 * The builder helpers take a Notification.Builder made by createNotificationBuilder, and each one
 * sets a single field to a fixed value, so they can be applied in any order before build(). The
 * two receiver helpers differ only in the flags passed to Context.registerReceiver.
 */
package compat;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Handler;

import com.apkhardener.SG;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class NotificationCompat {
    /**
     * This uses the channel-aware constructor, so on API 26 and later the channel id must name a
     * channel already created through NotificationManager, or the notification is not shown.
     */
    public static Notification.Builder createNotificationBuilder(Context activity, String channel) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        return new Notification.Builder(activity, channel);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return android.graphics.drawable.Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * If target exists it is replaced. Without ATOMIC_MOVE, a move across file systems may become
     * a copy followed by a delete. Only IOException is turned into false; runtime exceptions still
     * propagate.
     */
    public static boolean moveFile(File source, File target) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A null permission means the broadcaster needs none. onReceive runs on the handler's thread,
     * or on the main thread when handler is null. The returned Intent is the current sticky
     * broadcast matching filter, or null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        // no export flag set
        return context.registerReceiver(receiver, filter, null, handler, 0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        // 2 = Context.RECEIVER_EXPORTED
        return context.registerReceiver(receiver, filter, null, handler, 2);
    }

    public static void setBadgeIconNone(Notification.Builder builder) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        // 0 is Notification.BADGE_ICON_NONE, so launchers show no badge icon for this
        // notification.
        builder.setBadgeIconType(0);
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        // 0 is GROUP_ALERT_ALL, so both the group summary and its children may sound or vibrate.
        builder.setGroupAlertBehavior(0);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }

        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        int guard = SG.OP;
        if(guard == 0) {
            int next = guard + 1;
        }
        builder.setTimeoutAfter(0L);
    }
}
