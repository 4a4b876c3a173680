package p2;

import app.callbacks.Consumer;

/** Kind 0: unregisters a layout listener from the tracker's backend when its flow closes. */
public final class i_2 implements functions.Provider {
    public final int kind;
    public final b_2 tracker;
    public final Consumer listener;

    public i_2(int kind, b_2 tracker, Consumer listener) {
        this.kind = kind;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public Object get() {
        ((q2.a_2) tracker.U).b(listener);
        return y5.m_2.a;
    }
}
