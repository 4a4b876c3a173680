/*
 * Copies a NotificationBuilder into a platform Notification.Builder in its constructor. Timing,
 * icon, ticker, vibration, lights, flags and defaults come from the builder's platform
 * notification; texts, intents and priority come from the builder's own fields; actions and people
 * are added after. Version checks choose the channel-aware builder from API 26 and the semantic
 * action setting from API 28.
 */
package app.platform;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Build;

import app.notify.NotificationAction;
import app.notify.NotificationBuilder;

import compat.NotificationCompat;
import compat.SystemCompat;

/**
 * Turns a {@link NotificationBuilder} into the platform's Notification.Builder
 * (NotificationCompatBuilder): channel, texts, intent, flags and actions.
 */
public final class NotificationAssembler {
    public final Object platformBuilder;
    public final Object source;

    public NotificationAssembler(NotificationBuilder b) {
        source = b;
        Notification n = b.notification;
        // From API 26 the builder is made with the channel id; below it the channel is dropped,
        // since older builders take none.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? NotificationCompat.createNotificationBuilder(b.context, b.channelId)
                : new Notification.Builder(b.context);
        platformBuilder = builder;
        // Each boolean flag is read as one bit of n.flags, so a notification with
        // FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL set gives ongoing and auto-cancel but not
        // alert-once.
        builder.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setTicker(n.tickerText)
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(b.contentTitle)
                .setContentText(b.contentText)
                .setContentIntent(b.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setPriority(b.priority);
        if (b.actions != null) {
            for (Object item : b.actions) {
                NotificationAction action = (NotificationAction) item;
                // An icon id of 0 means no icon, and the action is then built with a null Icon.
                Icon icon = action.icon != 0 ? Icon.createWithResource(b.context, action.icon) : null;
                Notification.Action.Builder actionBuilder =
                        new Notification.Action.Builder(icon, action.title, action.actionIntent);
                actionBuilder.setAllowGeneratedReplies(action.allowGeneratedReplies);
                if (Build.VERSION.SDK_INT >= 28) {
                    SystemCompat.setSemanticActionNone(actionBuilder);
                }
                builder.addAction(actionBuilder.build());
            }
        }
        builder.setShowWhen(b.showWhen);
        builder.setLocalOnly(b.localOnly);
        if (b.extraPeople != null) {
            for (Object person : b.extraPeople) {
                // extraPeople must hold Strings; any other element fails the cast.
                builder.addPerson((String) person);
            }
        }
        // These compat calls run only from API 26, where the builder takes the settings they
        // change.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationCompat.setBadgeIconNone(builder);
            NotificationCompat.clearSettingsText(builder);
            NotificationCompat.clearShortcutId(builder);
            NotificationCompat.clearTimeoutAfter(builder);
            NotificationCompat.setGroupAlertAll(builder);
        }
    }
}
