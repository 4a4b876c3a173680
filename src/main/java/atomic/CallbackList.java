/*
 * Wraps one volatile reference that compareAndSet swaps atomically through a single shared field
 * updater, so instances need no separate atomic object.
 */
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** atomicfu AtomicRef (atomic(initial)): a value read and swapped atomically. */
public final class CallbackList {
    /**
     * The updater is bound by name to the volatile callbacks field, so renaming that field or
     * dropping volatile makes this initializer fail.
     */
    public static final AtomicReferenceFieldUpdater<CallbackList, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CallbackList.class, Object.class, "callbacks");

    /** The value. */
    public volatile Object callbacks;

    public CallbackList(Object initial) {
        callbacks = initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return UPDATER.compareAndSet(this, expect, update);
    }

    @Override
    public String toString() {
        return String.valueOf(callbacks);
    }
}
