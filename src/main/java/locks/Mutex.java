package locks;

import app.coroutines.core.CancellableContinuation;

import java.util.ArrayDeque;

/**
 * kotlinx Mutex: a lock for coroutines. {@link #lock} takes it or suspends until it is handed on;
 * {@link #unlock} hands it to the longest waiter, or frees it. Not reentrant.
 */
public final class Mutex {
    private final Object guard = new Object();
    private final ArrayDeque<Object[]> waiters = new ArrayDeque<>();
    private boolean locked;
    private Object owner;

    public boolean isLocked() {
        synchronized (guard) {
            return locked;
        }
    }

    /** tryLock(owner): takes the lock if it is free. */
    public boolean tryLock(Object owner) {
        synchronized (guard) {
            if (locked) {
                if (owner != null && owner == this.owner) {
                    throw new IllegalStateException("This mutex is already locked by the specified owner: " + owner);
                }
                return false;
            }
            locked = true;
            this.owner = owner;
            return true;
        }
    }

    /** lock(owner): Unit once locked, or COROUTINE_SUSPENDED until the lock is handed to this caller. */
    public Object lock(Object owner, c6.d continuation) {
        CancellableContinuation waiter;
        Object[] entry;
        synchronized (guard) {
            if (!locked) {
                locked = true;
                this.owner = owner;
                return y5.m_2.a;
            }
            if (owner != null && owner == this.owner) {
                throw new IllegalStateException("This mutex is already locked by the specified owner: " + owner);
            }
            waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(continuation));
            entry = new Object[] {waiter, owner};
            waiters.add(entry);
        }
        waiter.invokeOnCancellation(cause -> {
            synchronized (guard) {
                waiters.remove(entry);
            }
            return y5.m_2.a;
        });
        return waiter.getResult();
    }

    /** lock() without an owner. */
    public Object lock(c6.d continuation) {
        return lock(null, continuation);
    }

    /** unlock(owner): hands the lock to the next waiter, or frees it; fails if not locked (by that owner). */
    public void unlock(Object owner) {
        while (true) {
            Object[] next;
            synchronized (guard) {
                if (!locked) {
                    throw new IllegalStateException("This mutex is not locked");
                }
                if (owner != null && owner != this.owner) {
                    throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
                }
                next = waiters.poll();
                if (next == null) {
                    locked = false;
                    this.owner = null;
                    return;
                }
                this.owner = next[1];
            }
            if (((CancellableContinuation) next[0]).tryResume(y5.m_2.a)) {
                return;
            }
            // that waiter was cancelled: hand the lock on again
            owner = null;
            synchronized (guard) {
                this.owner = null;
            }
        }
    }

    @Override
    public String toString() {
        return "Mutex@" + Integer.toHexString(hashCode()) + "[isLocked=" + isLocked() + ",owner=" + owner + ']';
    }
}
