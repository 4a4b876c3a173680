/*
 * Helpers for Android's main thread. A thread is treated as main when it is the main Looper's
 * thread, and the results of the check and of posting are passed to Preconditions.check along with
 * a message.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import app.connection.Preconditions;

import com.apkhardener.SG;

public abstract class MainThreads {

  public static void checkMainThread() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    boolean isMain = isMainThread();
    Preconditions.check(SG.d(""), isMain);
  }

  public static boolean isMainThread() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void runOnMainThread(Runnable runnable) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    if (isMainThread()) {
      runnable.run();
    } else {
      // Off the main thread, the runnable is queued on the main Looper and runs later, not before
      // this method returns. post returns false if queuing fails, and that false goes to
      // Preconditions.check.
      final boolean post = new Handler(Looper.getMainLooper()).post(runnable);
      Preconditions.check(SG.d(""), post);
    }
  }
}
