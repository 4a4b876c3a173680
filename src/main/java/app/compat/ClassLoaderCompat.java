/*
 * Wraps the two Context binding calls behind one shared object: bindService picks the binding
 * overload that fits the platform and arguments, and unbindService logs, rather than throws, the
 * error from a connection that is no longer bound.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.util.Log;

import com.apkhardener.SG;

import java.util.concurrent.Executor;

/** Binds and unbinds the Play Services connections for the connection supervisor. */
public final class ClassLoaderCompat {
    public static volatile ClassLoaderCompat instance;
    public static final Object lock = new Object();

    public final boolean bindService(Context context, String source, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The executor overload exists only from API 29. Below that, or when no executor is given,
        // the classic overload runs the connection callbacks on the main thread and the executor
        // is ignored.
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // not bound (any more)
            Log.w(SG.d(""), e);
        }
    }
}
