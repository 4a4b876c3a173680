package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner (LifecycleRegistry): its current state, moved by events, and the
 * observers it tells each event to, one step at a time, in the order they were added.
 */
public final class w_2 {
    /** Lifecycle states, lowest first. */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Told each event of the lifecycle it observes (LifecycleEventObserver). */
    public interface Observer {
        void onStateChanged(t_2 source, m_2 event);
    }

    private final t_2 owner;
    private final Map<Observer, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public w_2(t_2 owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /** handleLifecycleEvent: moves to the event's target state and tells the observers. */
    public void e(m_2 event) {
        moveTo(event.getTargetState());
    }

    public void addObserver(Observer observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, initial);
        sync(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from " + state);
        }
        state = next;
        for (Observer observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(Observer observer) {
        State at = observers.get(observer);
        while (at != null && at != state) {
            m_2 event = at.compareTo(state) < 0 ? m_2.upFrom(at) : m_2.downFrom(at);
            if (event == null) {
                break;
            }
            at = event.getTargetState();
            observers.put(observer, at);
            observer.onStateChanged(owner, event);
            if (!observers.containsKey(observer)) {
                return;
            }
        }
    }
}
