package app.fontloader;

import android.os.Handler;

import app.bridge.DispatchTask2;
import app.callbacks.Consumer;

/**
 * Delivers results to a consumer at most once per interval: a result that comes while one is
 * pending waits in {@link #queued} (only the newest is kept) and goes out when the interval ends
 * (DispatchTask2 kind 24).
 */
public final class TypefaceLoader {
    public final Object lock = new Object();
    public final Handler handler;
    public final long intervalMs;
    public final Consumer consumer;
    public Runnable pending;
    public LoadResult queued;

    public TypefaceLoader(Handler handler, long intervalMs, Consumer consumer) {
        this.handler = handler;
        this.intervalMs = intervalMs;
        this.consumer = consumer;
    }

    public void submit(LoadResult result) {
        synchronized (lock) {
            if (pending != null) {
                queued = result;
                return;
            }
            complete(result);
        }
    }

    /** Hands the result on and starts the interval. */
    public void complete(LoadResult result) {
        consumer.accept(result.value);
        pending = new DispatchTask2(24, this);
        handler.postDelayed(pending, intervalMs);
    }
}
