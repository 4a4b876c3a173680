/*
 * Implements a lock-guarded channel. A sender's element goes to a waiting receiver first, then
 * into a bounded buffer; when the buffer is full, the overflow policy either drops an element or
 * parks the sender in a queue. A receiver takes from the buffer and refills it from the oldest
 * waiting sender, or it waits in a receiver queue. Continuation resumes and listener calls are
 * collected while the lock is held and run after it is released. Closing fails the waiters, but
 * buffered elements stay receivable until drained or cancelled.
 */
package w6;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import app.coroutines.core.CancellableContinuation;

/**
 * kotlinx BufferedChannel: elements go through a buffer of the given capacity (0 = rendezvous,
 * Integer.MAX_VALUE = unlimited, -1 = conflated); senders wait for room, receivers for elements.
 */
public class h_2 implements v_2 {
    /**
     * Guards the buffer, the queues, the listener lists and the close state.
     */
    private final Object lock = new Object();
    private final int capacity;
    private final a_2 overflow;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    /**
     * Each entry is {element, suspended sender continuation}, kept in arrival order.
     */
    private final ArrayDeque<Object[]> senders = new ArrayDeque<>();
    private final ArrayDeque<CancellableContinuation> receivers = new ArrayDeque<>();
    /**
     * Waiters from receiveCatching, matched by identity, so close resumes them with a Closed
     * result instead of a failure.
     */
    private final Set<CancellableContinuation> catchingReceivers = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<l6.l_2> closeHandlers = new ArrayList<>();
    /**
     * One-shot select listeners, run once a receive would no longer wait.
     */
    private final List<Runnable> readyListeners = new ArrayList<>();
    private boolean closed;
    private Throwable closeCause;

    public h_2(int capacity, a_2 overflow) {
        // Example: -1 (conflated) gives capacity 1, -2 gives 64, and any other negative value is
        // clamped to 0 (rendezvous).
        this.capacity = capacity == -1 ? 1 : capacity == -2 ? 64 : Math.max(capacity, 0);
        // Conflated forces DROP_OLDEST whatever policy is passed in; a null policy means SUSPEND.
        this.overflow = capacity == -1 ? a_2.DROP_OLDEST : overflow == null ? a_2.SUSPEND : overflow;
    }

    /** Hands the element to a waiting receiver or the buffer; false if neither can take it. */
    private boolean offerLocked(Object element, List<Runnable> after) {
        CancellableContinuation receiver;
        // Inactive receivers are discarded until an active one takes the element; its resume is
        // deferred to after, so it runs outside the lock.
        while ((receiver = receivers.poll()) != null) {
            catchingReceivers.remove(receiver);
            if (receiver.isActive()) {
                CancellableContinuation r = receiver;
                after.add(() -> r.resumeWith(element));
                return true;
            }
        }
        // At capacity 0 the buffer never takes anything, so only a waiting receiver can accept the
        // element.
        if (buffer.size() < capacity) {
            buffer.add(element);
            return true;
        }
        // Example: capacity 1 holding A with DROP_OLDEST; sending B evicts A and leaves the buffer
        // holding B.
        if (overflow == a_2.DROP_OLDEST && capacity > 0) {
            buffer.poll();
            buffer.add(element);
            return true;
        }
        // DROP_LATEST reports success while discarding the new element; SUSPEND, and DROP_OLDEST
        // at capacity 0, report false so the caller fails or waits.
        return overflow == a_2.DROP_LATEST;
    }

    @Override
    public Object i(Object element) {
        List<Runnable> after = new ArrayList<>();
        boolean sent;
        synchronized (lock) {
            // trySend does not throw on a closed channel; it returns a Closed result that carries
            // the cause.
            if (closed) {
                return new m_2(closeCause);
            }
            sent = offerLocked(element, after);
            takeReadyListeners(after);
        }
        after.forEach(Runnable::run);
        // Unit on success, or the shared Failed marker when there was no room.
        return sent ? y5.m_2.a : n_2.T;
    }

    @Override
    public Object j(c6.d continuation, Object element) {
        List<Runnable> after = new ArrayList<>();
        CancellableContinuation waiter;
        synchronized (lock) {
            // send, unlike trySend, throws the close cause, or an IllegalStateException after a
            // normal close.
            if (closed) {
                throw sendException();
            }
            if (offerLocked(element, after)) {
                waiter = null;
            } else {
                // The sender is queued with its element; a receiver's poll resumes it later, or
                // close fails it.
                waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(continuation));
                senders.add(new Object[] {element, waiter});
            }
            takeReadyListeners(after);
        }
        after.forEach(Runnable::run);
        // Unit when the element was placed, otherwise whatever the waiter's getResult returns.
        return waiter == null ? y5.m_2.a : waiter.getResult();
    }

    /** receive(): the next element, suspending until there is one; fails once closed and empty. */
    public Object A(c6.d continuation) {
        Object value = receiveOrWait(continuation, false);
        return value instanceof m_2 ? fail((m_2) value) : value;
    }

    /** receiveCatching(): the next element, or a {@link m_2} once closed and empty. */
    public Object receiveCatching(c6.d continuation) {
        return receiveOrWait(continuation, true);
    }

    private Object fail(m_2 closedResult) {
        // A null cause becomes an IllegalStateException; any other cause is rethrown as it is,
        // checked or not.
        throw closedResult.a != null ? sneaky(closedResult.a) : new IllegalStateException("Channel was closed");
    }

    private Object receiveOrWait(c6.d continuation, boolean catching) {
        Object value;
        CancellableContinuation[] wake = new CancellableContinuation[1];
        CancellableContinuation waiter = null;
        synchronized (lock) {
            // Buffered elements are taken before the closed flag is checked, so a closed channel
            // still yields them.
            value = pollLocked(wake);
            if (value == n_2.T) {
                if (closed) {
                    return new m_2(closeCause);
                }
                waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(continuation));
                receivers.add(waiter);
                // Only catching waiters are marked, and that mark decides how close resumes them.
                if (catching) {
                    catchingReceivers.add(waiter);
                }
            }
        }
        if (waiter != null) {
            return waiter.getResult();
        }
        // The sender whose element was taken, or moved into the buffer, is resumed with Unit
        // outside the lock.
        if (wake[0] != null) {
            wake[0].resumeWith(y5.m_2.a);
        }
        return value;
    }

    /**
     * Under the lock: takes the next element, from the buffer (refilled by a waiting sender) or
     * straight from a waiting sender, whose continuation goes into wake; {@link n_2#T} when none.
     */
    private Object pollLocked(CancellableContinuation[] wake) {
        Object[] sender;
        if (!buffer.isEmpty()) {
            // Moving the oldest waiting sender's element into the freed slot keeps arrival order.
            // Example: capacity 1, buffer [A], a sender waiting with B: A is returned, the buffer
            // becomes [B] and B's sender is woken.
            Object value = buffer.poll();
            sender = senders.poll();
            if (sender != null) {
                buffer.add(sender[0]);
                wake[0] = (CancellableContinuation) sender[1];
            }
            return value;
        }
        // With an empty buffer, as in a rendezvous channel, the element comes straight from the
        // oldest waiting sender.
        sender = senders.poll();
        if (sender == null) {
            return n_2.T;
        }
        wake[0] = (CancellableContinuation) sender[1];
        return sender[0];
    }

    /** Under the lock: whether a receive would not wait. */
    private boolean readyLocked() {
        // A closed channel counts as ready, because a receive then returns at once with a buffered
        // element or a Closed result.
        return !buffer.isEmpty() || !senders.isEmpty() || closed;
    }

    private void takeReadyListeners(List<Runnable> after) {
        // Listeners are moved into after and the list is cleared, so each registration runs at
        // most once.
        if (!readyListeners.isEmpty() && readyLocked()) {
            after.addAll(readyListeners);
            readyListeners.clear();
        }
    }

    /** tryReceive(): the next element without waiting, {@link n_2#T} when empty, a {@link m_2} once closed and empty. */
    public Object tryReceive() {
        Object value;
        CancellableContinuation[] wake = new CancellableContinuation[1];
        synchronized (lock) {
            value = pollLocked(wake);
            if (value == n_2.T) {
                // Three outcomes: an element, Failed when the channel is open and empty, or Closed
                // once it is closed and drained.
                return closed ? new m_2(closeCause) : n_2.T;
            }
        }
        if (wake[0] != null) {
            wake[0].resumeWith(y5.m_2.a);
        }
        return value;
    }

    /** onReceive: the select clause that receives the next element. */
    public c7.SelectClause o() {
        return new c7.SelectClause() {
            @Override
            public Object poll() {
                Object value = tryReceive();
                // Closed becomes a boxed failure for the select, using the cause or, after a
                // normal close, an IllegalStateException.
                if (value instanceof m_2) {
                    Throwable cause = ((m_2) value).a;
                    return new y5.g_2(cause != null ? cause : new IllegalStateException("Channel was closed"));
                }
                return value == n_2.T ? NOT_READY : value;
            }

            @Override
            public void whenReady(Runnable listener) {
                boolean now;
                synchronized (lock) {
                    now = readyLocked();
                    // Registering under the lock means a send or close that happens meanwhile
                    // cannot be missed; if the channel is already ready, the listener runs at once
                    // outside the lock.
                    if (!now) {
                        readyListeners.add(listener);
                    }
                }
                if (now) {
                    listener.run();
                }
            }
        };
    }

    @Override
    public boolean close(Throwable cause) {
        List<CancellableContinuation> waiting;
        List<Object[]> blocked;
        List<l6.l_2> handlers;
        synchronized (lock) {
            // Only the first close counts; later calls return false and change nothing.
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            waiting = new ArrayList<>(receivers);
            receivers.clear();
            blocked = new ArrayList<>(senders);
            senders.clear();
            handlers = new ArrayList<>(closeHandlers);
            closeHandlers.clear();
            List<Runnable> ready = new ArrayList<>();
            takeReadyListeners(ready);
            // The pending select listeners run as the last handler, after the handlers registered
            // with invokeOnClose.
            handlers.add(cause2 -> {
                ready.forEach(Runnable::run);
                return y5.m_2.a;
            });
        }
        Throwable failure = cause != null ? cause : new IllegalStateException("Channel was closed");
        for (CancellableContinuation receiver : waiting) {
            // receiveCatching waiters get a Closed result; plain receive waiters get the boxed
            // failure.
            receiver.resumeWith(catchingReceivers.contains(receiver) ? new m_2(cause) : new y5.g_2(failure));
        }
        // Blocked senders fail as well, and their elements are never delivered.
        for (Object[] sender : blocked) {
            ((CancellableContinuation) sender[1]).resumeWith(new y5.g_2(failure));
        }
        for (l6.l_2 handler : handlers) {
            handler.f(cause);
        }
        return true;
    }

    /** cancel(cause): closes and drops what is buffered. */
    public void cancel(Throwable cause) {
        // close does nothing if the channel is already closed, yet the buffer is cleared either
        // way, so nothing more can be received.
        close(cause != null ? cause : new java.util.concurrent.CancellationException("Channel was cancelled"));
        synchronized (lock) {
            buffer.clear();
        }
    }

    @Override
    public void invokeOnClose(l6.l_2 handler) {
        Throwable cause;
        synchronized (lock) {
            // A handler added before close runs once, when the channel closes; one added after
            // close runs at once with the stored cause, outside the lock.
            if (!closed) {
                closeHandlers.add(handler);
                return;
            }
            cause = closeCause;
        }
        handler.f(cause);
    }

    private RuntimeException sendException() {
        return closeCause != null ? sneaky(closeCause) : new IllegalStateException("Channel was closed");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown without being declared or wrapped.
        throw (T) thrown;
    }
}
