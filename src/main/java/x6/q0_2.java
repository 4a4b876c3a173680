package x6;

import app.coroutines.core.CancellableContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * kotlinx MutableStateFlow (StateFlowImpl): holds one value; a collector gets the current value and
 * then each new one (conflated: a slow collector sees only the latest, and never the same value twice
 * in a row). Setting a value equal to the current one changes nothing. The flow never completes.
 */
public class q0_2 implements g_2, h_2 {
    private final Object lock = new Object();
    private Object value;
    private long version;
    private final List<CancellableContinuation> waiters = new ArrayList<>();

    public q0_2(Object initialValue) {
        value = initialValue;
    }

    public Object getValue() {
        synchronized (lock) {
            return value;
        }
    }

    public void setValue(Object newValue) {
        update(false, null, newValue);
    }

    /** compareAndSet(expect, update): sets the value if the current one equals expect. */
    public boolean compareAndSet(Object expect, Object update) {
        return update(true, expect, update);
    }

    private boolean update(boolean compare, Object expect, Object newValue) {
        List<CancellableContinuation> wake;
        synchronized (lock) {
            if (compare && !Objects.equals(value, expect)) {
                return false;
            }
            if (Objects.equals(value, newValue)) {
                return true;
            }
            value = newValue;
            version++;
            wake = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (CancellableContinuation waiter : wake) {
            waiter.resumeWith(y5.m_2.a);
        }
        return true;
    }

    /** emit(value): sets it; never suspends. */
    @Override
    public Object emit(Object newValue, c6.d continuation) {
        setValue(newValue);
        return y5.m_2.a;
    }

    @Override
    public Object q(h_2 collector, c6.d continuation) {
        return new Collect(collector, continuation).l(y5.m_2.a);
    }

    /** The frame of collect: emit the value if it changed, then wait for the next one. */
    final class Collect extends e6.c_2 {
        private final h_2 collector;
        private boolean emittedAny;
        private Object last;
        private long seen;
        private int label;
        private CancellableContinuation pending;

        Collect(h_2 collector, c6.d completion) {
            super(completion);
            this.collector = collector;
        }

        @Override
        public Object l(Object result) {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            if (pending != null) {
                synchronized (lock) {
                    waiters.remove(pending);
                }
                pending = null;
            }
            app.util.rd.b(result);
            while (true) {
                if (label == 0) {
                    u6.y_2.g(getContext());
                    Object current;
                    synchronized (lock) {
                        current = value;
                        seen = version;
                    }
                    label = 1;
                    if (!emittedAny || !Objects.equals(last, current)) {
                        emittedAny = true;
                        last = current;
                        if (collector.emit(current, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                label = 0;
                CancellableContinuation waiter;
                synchronized (lock) {
                    if (version != seen) {
                        continue;
                    }
                    waiter = new CancellableContinuation(1, app.util.CoroutineUtilsKt.intercepted(this));
                    waiters.add(waiter);
                    pending = waiter;
                }
                if (waiter.getResult() == suspended) {
                    return suspended;
                }
            }
        }
    }
}
