package system;

import android.app.Activity;

/** The platform plugin of an activity: the activity and the platform channel it answers on. */
public final class PlatformHandler {
    public final Activity activity;
    public final Object channel;

    public PlatformHandler(Activity activity, Object channel) {
        this.activity = activity;
        this.channel = channel;
    }
}
