/*
 * Gathers static helpers used by other classes: building ClassCastException values, joining an
 * error message, wrapping an AppContainer slot in a LazyValue, and releasing resources of several
 * kinds.
 */
package app.errors;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.u_2;

import app.activity.InstanceProvider;

import app.lazy.LazyValue;
import app.lazy.LazyValues;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceCloser {

    /**
     * Dereferences o first, so a null argument throws NullPointerException instead; otherwise the
     * exception is returned for the caller to throw, not thrown here.
     */
    public static ClassCastException classCastError(Object o) {
        o.getClass();
        return new ClassCastException();
    }

    // Other names the generated encoders call classCastError by.
    public static ClassCastException toThrowable(Object o) {
        return classCastError(o);
    }

    public static ClassCastException encodingFailure(Object o) {
        return classCastError(o);
    }

    /**
     * For prefix "Error: ", a Throwable printing as X, separator " - " and suffix "retry" the
     * result is "Error: X - retry"; a null Throwable is appended as "null".
     */
    public static String joinMessage(String prefix, Throwable t, String separator, String suffix) {
        return new StringBuilder(prefix).append(t).append(separator).append(suffix).toString();
    }

    /**
     * AppContainer uses this for each slot it wraps this way; the index and container are passed
     * unchanged to the InstanceProvider.
     */
    public static LazyValue lazyComponent(AppContainer container, int index) {
        return LazyValues.build(new InstanceProvider(index, container));
    }

    public static void closeResource(AutoCloseable res) throws Exception {
        if (res instanceof AutoCloseable) {
            res.close();
            return;
        }
        if (res instanceof ExecutorService es) {
            // The common pool is left alone, and an already terminated executor needs no shutdown.
            if (es != ForkJoinPool.commonPool() && !es.isTerminated()) {
                es.shutdown();
                boolean terminated = false;
                boolean interrupted = false;
                // Waits for termination; on the first interrupt the executor is shut down at once
                // and the thread's interrupt flag is restored afterwards.
                do {
                    try {
                        // Waits in one-day slices and loops until termination is reported, so the
                        // call can block indefinitely.
                        terminated = es.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            es.shutdownNow();
                            interrupted = true;
                        }
                    }
                } while (!terminated);
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            return;
        }
        if (res instanceof TypedArray) {
            ((TypedArray) res).recycle();
            return;
        }
        if (res instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) res).release();
            return;
        }
        if (res instanceof MediaDrm) {
            ((MediaDrm) res).release();
            return;
        }
        u_2.e();
    }

}
