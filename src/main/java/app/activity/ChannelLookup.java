package app.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.apkhardener.SG;

/** API 26 notification-channel lookup, kept apart so older devices never load it. */
public final class ChannelLookup {
    private ChannelLookup() {
    }

    /** The channel the availability notification is posted on, or null before it is created. */
    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel(SG.d(""));
    }
}
