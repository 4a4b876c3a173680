/*
 * Checks availability again each time a message arrives, then posts an error notification for a
 * small set of status codes. Only a message with what equal to 1 triggers the check. Any other
 * value is logged as a warning and dropped. The ErrorHandler supplies the status, the resolution
 * intent and the notification, and this class wraps that intent in a PendingIntent.
 */
package app.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.ipc.ServiceHandler;

import com.apkhardener.SG;

public final class ErrorResolutionHandler extends ServiceHandler {
    public final ErrorHandler availability;
    public final Context context;

    public ErrorResolutionHandler(ErrorHandler handler, Context context) {
        // Uses the calling thread's looper when it has one and otherwise the main looper, so
        // construction on a thread without a looper still works.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 3);
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.availability = handler;
        // Keeps the application context, not the one passed in, so a queued message does not hold
        // on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        int what = message.what;
        if (what != 1) {
            String text = new StringBuilder(SG.d("")).append(what).toString();
            Log.w(SG.d(""), text);
            return;
        }
        // Reads the static required version when the message is handled, not at construction, so
        // it uses whatever value is current at dispatch.
        int requiredVersion = AvailabilityChecker.requiredVersion;
        ErrorHandler handler = this.availability;
        Context context = this.context;
        int status = handler.checkAvailability(context, requiredVersion);
        // Only statuses 1, 2, 3 and 9 produce a notification; every other status returned by
        // checkAvailability is ignored.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = handler.getResolutionIntent(status, context, "");
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            handler.showErrorNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
        }
    }
}
