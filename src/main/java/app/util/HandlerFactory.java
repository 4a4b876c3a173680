/*
 * Creates a Handler on the given Looper. On API 28 and above it delegates to SystemCompat. Below
 * that it calls Handler's non-public (Looper, Callback, boolean) constructor by reflection. If
 * that constructor cannot be reached, it logs a warning and uses a plain Handler. If the
 * constructor itself throws, the cause is rethrown.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.apkhardener.SG;

import java.lang.reflect.InvocationTargetException;

import compat.SystemCompat;

public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        if (SG.OP == 0) {
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return SystemCompat.createAsyncHandlerAlt(looper);
        }
        try {
            // Passes a null callback and true for the boolean flag.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w(SG.d(""), SG.d(""), e);
            // Used when the reflective constructor is missing or inaccessible. This Handler is
            // built with the public constructor only.
            return new Handler(looper);
        } catch (InvocationTargetException invocationException) {
            // Unwraps the constructor's own exception. RuntimeExceptions and Errors are rethrown
            // unchanged, and any other cause is wrapped in a RuntimeException.
            Throwable cause = invocationException.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }
}
