package capture;

/** Where CameraX stands in its life (CameraX.InternalInitState). */
public enum CoordinatorState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
