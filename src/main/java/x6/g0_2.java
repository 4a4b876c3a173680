package x6;

import app.coroutines.core.CancellableContinuation;

import java.util.ArrayList;
import java.util.List;

/**
 * kotlinx MutableSharedFlow (SharedFlowImpl). Values have increasing indexes; the buffer holds those
 * from {@link #m()} (head) on: the last {@code replay} of them are replayed to new collectors, the
 * rest wait for slow collectors. {@link #c0} is the index the slowest collector reads next,
 * {@link #d0} the buffered values and {@link #e0} the emitters queued behind a full buffer (with the
 * SUSPEND overflow). Each collector gets every value emitted while it collects, in order. Its lock
 * is the instance itself.
 */
public class g0_2 implements g_2, h_2 {
    private static final Object NONE = new Object();

    private final int replay;
    private final int bufferCapacity;
    private final w6.a_2 overflow;
    /** The buffered values, then the queued {@link Emitter}s; item i has index head + i. */
    private final ArrayList<Object> items = new ArrayList<>();
    private final List<Slot> slots = new ArrayList<>();
    private final y6.w_2 subscriptionCount = new y6.w_2(0);
    private long replayIndex;
    /** minCollectorIndex. */
    public long c0;
    /** bufferSize. */
    public int d0;
    /** queueSize. */
    public int e0;

    public g0_2(int replay, int bufferCapacity, w6.a_2 overflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.overflow = overflow;
    }

    /** head: the index of the first buffered value. */
    public final long m() {
        return Math.min(c0, replayIndex);
    }

    /** subscriptionCount. */
    public final y6.w_2 e() {
        return subscriptionCount;
    }

    /** emit(value): suspends while the buffer is full (SUSPEND overflow) and a collector is behind. */
    @Override
    public Object emit(Object value, c6.d continuation) {
        CancellableContinuation waiter;
        Emitter emitter;
        List<CancellableContinuation> wake;
        synchronized (this) {
            if (tryEmitLocked(value)) {
                wake = takeWaitingCollectors();
                waiter = null;
                emitter = null;
            } else {
                waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(continuation));
                emitter = new Emitter(value, waiter);
                items.add(emitter);
                e0++;
                // without a buffer, waiting collectors take the value from the emitter itself
                wake = bufferCapacity == 0 ? takeWaitingCollectors() : null;
            }
        }
        if (wake != null) {
            resumeAll(wake);
        }
        if (waiter == null) {
            return y5.m_2.a;
        }
        waiter.invokeOnCancellation(cause -> {
            synchronized (this) {
                int at = items.indexOf(emitter);
                if (at >= d0) {
                    items.remove(at);
                    e0--;
                }
            }
            return y5.m_2.a;
        });
        return waiter.getResult();
    }

    private boolean tryEmitLocked(Object value) {
        if (slots.isEmpty()) {
            if (replay == 0) {
                return true;
            }
            items.add(d0, value);
            d0++;
            if (d0 > replay) {
                dropOldest();
            }
            c0 = m() + d0;
            return true;
        }
        if (d0 >= bufferCapacity && c0 <= replayIndex) {
            switch (overflow) {
                case SUSPEND:
                    return false;
                case DROP_LATEST:
                    return true;
                default:
                    break;
            }
        }
        items.add(d0, value);
        d0++;
        if (d0 > bufferCapacity) {
            dropOldest();
        }
        long bufferEnd = m() + d0;
        if (bufferEnd - replayIndex > replay) {
            u(replayIndex + 1, c0, bufferEnd, bufferEnd + e0);
        }
        return true;
    }

    private void dropOldest() {
        items.remove(0);
        d0--;
        long newHead = m() + 1;
        if (replayIndex < newHead) {
            replayIndex = newHead;
        }
        if (c0 < newHead) {
            for (Slot slot : slots) {
                if (slot.index < newHead) {
                    slot.index = newHead;
                }
            }
            c0 = newHead;
        }
    }

    /** updateBufferLocked: moves the head and the ends of the buffer and of the queue. */
    public final void u(long newReplayIndex, long newMinCollectorIndex, long newBufferEndIndex, long newQueueEndIndex) {
        long newHead = Math.min(newMinCollectorIndex, newReplayIndex);
        long dropped = newHead - m();
        for (long i = 0; i < dropped; i++) {
            items.remove(0);
        }
        replayIndex = newReplayIndex;
        c0 = newMinCollectorIndex;
        d0 = (int) (newBufferEndIndex - newHead);
        e0 = (int) (newQueueEndIndex - newBufferEndIndex);
    }

    /** After a collector moved on: frees what no one needs and lets queued emitters into the buffer. */
    private List<CancellableContinuation> collectorMovedLocked() {
        long bufferEnd = m() + d0;
        // without a buffer, a collector may already have taken the first queued emitter's value
        long minIndex = bufferEnd + (bufferCapacity == 0 && e0 > 0 ? 1 : 0);
        for (Slot slot : slots) {
            minIndex = Math.min(minIndex, slot.index);
        }
        List<CancellableContinuation> resumed = new ArrayList<>();
        int room = slots.isEmpty() ? e0 : Math.min(e0, bufferCapacity - (int) (bufferEnd - minIndex));
        for (int i = 0; i < room; i++) {
            Emitter emitter = (Emitter) items.get(d0);
            items.set(d0, emitter.value);
            d0++;
            e0--;
            resumed.add(emitter.waiter);
        }
        bufferEnd = m() + d0;
        if (slots.isEmpty()) {
            minIndex = bufferEnd;
        }
        long newReplayIndex = Math.max(replayIndex, bufferEnd - Math.min(replay, d0));
        u(newReplayIndex, minIndex, bufferEnd, bufferEnd + e0);
        return resumed;
    }

    private List<CancellableContinuation> takeWaitingCollectors() {
        List<CancellableContinuation> wake = new ArrayList<>();
        for (Slot slot : slots) {
            if (slot.waiter != null) {
                wake.add(slot.waiter);
                slot.waiter = null;
            }
        }
        return wake;
    }

    private static void resumeAll(List<CancellableContinuation> waiters) {
        for (CancellableContinuation waiter : waiters) {
            waiter.resumeWith(y5.m_2.a);
        }
    }

    @Override
    public Object q(h_2 collector, c6.d continuation) {
        Slot slot;
        synchronized (this) {
            slot = new Slot();
            slot.index = replayIndex;
            if (replayIndex < c0 || slots.isEmpty()) {
                c0 = Math.min(c0, replayIndex);
            }
            slots.add(slot);
        }
        subscriptionCount.increment(1);
        return new Collect(collector, slot, continuation).l(y5.m_2.a);
    }

    private void freeSlot(Slot slot) {
        List<CancellableContinuation> resumed;
        synchronized (this) {
            if (!slots.remove(slot)) {
                return;
            }
            resumed = collectorMovedLocked();
        }
        subscriptionCount.increment(-1);
        resumeAll(resumed);
    }

    /** A collector's place: the index of the next value it reads. */
    static final class Slot {
        long index;
        CancellableContinuation waiter;
    }

    /** An emitter waiting for room. */
    static final class Emitter {
        final Object value;
        final CancellableContinuation waiter;

        Emitter(Object value, CancellableContinuation waiter) {
            this.value = value;
            this.waiter = waiter;
        }
    }

    /** The frame of collect: take the next value or wait for one, emit it, repeat; never ends normally. */
    final class Collect extends e6.c_2 {
        private final h_2 collector;
        private final Slot slot;
        private int label;

        Collect(h_2 collector, Slot slot, c6.d completion) {
            super(completion);
            this.collector = collector;
            this.slot = slot;
        }

        @Override
        public Object l(Object result) {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            try {
                app.util.rd.b(result);
                while (true) {
                    u6.y_2.g(getContext());
                    Object value = NONE;
                    List<CancellableContinuation> resumed = null;
                    CancellableContinuation waiter = null;
                    synchronized (g0_2.this) {
                        if (slot.index < m() + d0) {
                            value = items.get((int) (slot.index - m()));
                            slot.index++;
                            resumed = collectorMovedLocked();
                        } else if (bufferCapacity == 0 && slot.index == m() + d0 && e0 > 0) {
                            value = ((Emitter) items.get(d0)).value;
                            slot.index++;
                            resumed = collectorMovedLocked();
                        } else {
                            waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(this));
                            slot.waiter = waiter;
                        }
                    }
                    if (waiter != null) {
                        label = 0;
                        if (waiter.getResult() == suspended) {
                            return suspended;
                        }
                        continue;
                    }
                    resumeAll(resumed);
                    label = 1;
                    if (collector.emit(value, this) == suspended) {
                        return suspended;
                    }
                }
            } catch (Throwable e) {
                freeSlot(slot);
                throw h0_2.<RuntimeException>sneaky(e);
            }
        }
    }
}
