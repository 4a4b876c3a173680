package z0;

import android.app.NotificationManager;
import android.content.Context;

// Notification manager holder (notification permission below API 33).
public final class d {
    public final NotificationManager a;

    public d(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
