package y6;

/** kotlinx SubscriptionCountStateFlow: the number of a shared flow's collectors, as a state flow. */
public final class w_2 extends x6.q0_2 {
    public w_2(int initialCount) {
        super(initialCount);
    }

    /** Adds delta to the count. */
    public void increment(int delta) {
        while (true) {
            Object current = getValue();
            if (compareAndSet(current, (Integer) current + delta)) {
                return;
            }
        }
    }
}
