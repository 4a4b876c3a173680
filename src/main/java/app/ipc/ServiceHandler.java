package app.ipc;

import android.os.Handler;
import android.os.Looper;

/** Handler of the Play Services client classes, on the looper given. */
public class ServiceHandler extends Handler {
    // The int is the build's constructor marker; it selects nothing.
    public ServiceHandler(Looper looper, int unused) {
        super(looper);
    }

    public ServiceHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
