/*
 * Turns the tracker's layout flow into plain callbacks. Adding a listener starts one job that
 * collects the activity's layout flow into the consumer, with dispatch routed to the given
 * executor. Removing the listener cancels that job and forgets it. The consumer-to-job map is the
 * state both methods share, and both guard it with the same lock.
 */
package p2;

import android.app.Activity;

import app.callbacks.Consumer;
import app.camera4.CameraCoroutine;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import jobs.Job;

/**
 * Window layout information for Java callers (WindowInfoTrackerCallbackAdapter with
 * CallbackToFlowAdapter): each listener gets a coroutine on its executor that collects the
 * activity's layout flow into it (CameraCoroutine kind 0) until the listener is removed.
 */
public final class LayoutListenerAdapter {
    private final b_2 tracker;
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Consumer, Job> jobs = new HashMap<>();

    public LayoutListenerAdapter(b_2 tracker) {
        this.tracker = tracker;
    }

    public void addWindowLayoutInfoListener(Activity activity, Executor executor, Consumer consumer) {
        lock.lock();
        try {
            // A consumer already in the map is ignored, so adding it again, even with another
            // activity or executor, keeps the first job running.
            if (jobs.get(consumer) == null) {
                u6.v_2 scope = new u6.ContextScope(new u6.s_2() {
                    @Override
                    public void dispatch(c6.h_2 context, Runnable block) {
                        executor.execute(block);
                    }
                });
                jobs.put(consumer, u6.y_2.p(scope, null,
                        new CameraCoroutine(tracker.windowLayoutInfo(activity), consumer, null, 0), 3));
            }
        } finally {
            lock.unlock();
        }
    }

    public void removeWindowLayoutInfoListener(Consumer consumer) {
        lock.lock();
        try {
            // Removing an unknown consumer finds no job and does nothing.
            Job job = jobs.remove(consumer);
            if (job != null) {
                job.cancel(null);
            }
        } finally {
            lock.unlock();
        }
    }
}
