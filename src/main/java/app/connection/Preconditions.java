/*
 * Static guards used by the connection classes. Each returns quietly when its condition holds.
 * Otherwise it passes a message to u_2.p, u_2.r or Assertions.fail, or throws
 * IllegalStateException.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.check.Assertions;
import com.apkhardener.SG;

public abstract class Preconditions {
    public static boolean initialized;
    public static int count;

    public static final Object lock;

    static {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        lock = new Object();
    }

    /**
     * On a false condition the message goes to u_2.p, the same target the empty-string checks use;
     * checkArgument uses u_2.r instead.
     */
    public static void checkState(String str, boolean condition) {
        if (condition) {
            return;
        }
        androidx.lifecycle.u_2.p(str);
    }

    /**
     * Compares Looper.myLooper() with the handler's looper by identity. A call from any other
     * thread, including a thread with no looper, throws IllegalStateException with both thread
     * names in the message.
     */
    public static void checkHandlerThread(Handler handler) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        Looper current = Looper.myLooper();
        if (current != handler.getLooper()) {
            // myLooper() is null on a thread without a looper, so a fixed text from SG.d takes the
            // place of that thread's name.
            String currentName = current != null ? current.getThread().getName() : SG.d("");
            String handlerName = handler.getLooper().getThread().getName();
            StringBuilder message = new StringBuilder(SG.d(""));
            message.append(handlerName);
            message.append(SG.d(""));
            message.append(currentName);
            message.append("");
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both fail this check.
     */
    public static void checkNotEmptyString(String str) {
        if (TextUtils.isEmpty(str)) {
            androidx.lifecycle.u_2.p(SG.d(""));
        }
    }

    public static void checkNotEmpty(String str, String message) {
        if (TextUtils.isEmpty(str)) {
            androidx.lifecycle.u_2.p(message);
        }
    }

    /**
     * Null goes to Assertions.fail with a fixed message. checkNotNullWithMessage differs only in
     * taking the message from the caller.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            Assertions.fail(SG.d(""));
        }
    }

    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            Assertions.fail(str);
        }
    }

    public static void checkArgument(String str, boolean condition) {
        if (condition) {
            return;
        }
        androidx.lifecycle.u_2.r(str);
    }

    /**
     * Throws an IllegalStateException with no message.
     */
    public static void checkStateNoMessage(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Two nulls are equal, and equals() is only called on a non-null first argument.
     */
    public static boolean objectsEqual(Object obj, Object other) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        return obj == other || (obj != null && obj.equals(other));
    }

    // The forms other callers use (MainThreads, the dispatch tasks).
    public static void check(String str, boolean condition) {
        checkArgument(str, condition);
    }

    /**
     * This two-argument overload behaves like checkNotNullWithMessage and uses the caller's
     * message, unlike the one-argument checkNotNull.
     */
    public static void checkNotNull(String str, Object obj) {
        checkNotNullWithMessage(str, obj);
    }
}
