package o1;

/**
 * The DataStore's state in memory (DataStoreInMemoryCache), as a state flow {@link #U}. A state
 * replaces the cached one only if it is newer, or if the cached one is not data; the final state
 * is never replaced.
 */
public final class InMemoryCache {
    public final x6.q0_2 U = new x6.q0_2(u0_2.T);

    /** currentState. */
    public t0_2 d() {
        return (t0_2) U.getValue();
    }

    /** tryUpdate: returns the state cached afterwards. */
    public t0_2 setValue(t0_2 newState) {
        while (true) {
            t0_2 cached = (t0_2) U.getValue();
            t0_2 next;
            if (cached instanceof m0_2 || cached instanceof u0_2) {
                next = newState;
            } else if (cached instanceof c_2) {
                next = newState.a > cached.a ? newState : cached;
            } else {
                next = cached;
            }
            if (next == cached || U.compareAndSet(cached, next)) {
                return next;
            }
        }
    }
}
