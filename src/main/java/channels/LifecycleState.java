package channels;

/** The app lifecycle states reported to the Dart side. */
public enum LifecycleState {
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED
}
