package androidx.lifecycle;

/** A lifecycle event (Lifecycle.Event), with the state it leads to. */
public enum m_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state the lifecycle is in right after this event. */
    public w_2.State getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return w_2.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return w_2.State.STARTED;
            case ON_RESUME:
                return w_2.State.RESUMED;
            case ON_DESTROY:
                return w_2.State.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves up from the state to the next one, or null. */
    public static m_2 upFrom(w_2.State state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves down from the state to the one below, or null. */
    public static m_2 downFrom(w_2.State state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
