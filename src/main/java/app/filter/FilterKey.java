package app.filter;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** The instance manager's weak reference to an instance; queued once the instance is collected. */
public final class FilterKey extends WeakReference<Object> {
    public FilterKey(Object instance, ReferenceQueue<Object> queue) {
        super(instance, queue);
    }
}
