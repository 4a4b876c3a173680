package app.compat;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the "Play Services unavailable" notification was cancelled and may be posted again. */
public final class ErrorNotificationState {
    public static final AtomicBoolean pending = new AtomicBoolean();

    private ErrorNotificationState() {
    }
}
