/*
 * Keeps repeating requests in insertion order, each with its executor; registering a request again
 * replaces its executor.
 */
package app.camera5;

import android.hardware.camera2.CaptureResult;

import app.exposure.RepeatingRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Hands each capture result to the listening requests on their executors (ComboRequestListener). */
public final class Scheduler {
    private final Map<RepeatingRequest, Executor> listeners = new LinkedHashMap<>();

    public synchronized void schedule(RepeatingRequest request, Executor executor) {
        listeners.put(request, executor);
    }

    public synchronized void cancel(RepeatingRequest request) {
        listeners.remove(request);
    }

    public void dispatch(CaptureResult result) {
        Map<RepeatingRequest, Executor> current;
        synchronized (this) {
            // The snapshot lets the loop run without the lock, so schedule or cancel from any
            // thread cannot break it, but a request cancelled after the copy may still get this
            // result.
            current = new LinkedHashMap<>(listeners);
        }
        for (Map.Entry<RepeatingRequest, Executor> entry : current.entrySet()) {
            entry.getValue().execute(() -> entry.getKey().onResult(result));
        }
    }
}
