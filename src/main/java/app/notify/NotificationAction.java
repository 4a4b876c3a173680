package app.notify;

import android.app.PendingIntent;

/** One button of a notification (NotificationCompat.Action): its title and what it sends. */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public int icon;
    public boolean allowGeneratedReplies = true;

    public NotificationAction(CharSequence title, PendingIntent actionIntent) {
        this.title = NotificationBuilder.toCharSequence(title);
        this.actionIntent = actionIntent;
    }
}
