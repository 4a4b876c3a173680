package app.storage;

/**
 * The retrying camera opener (RetryingCameraStateOpener): here only its shared lock is used; the
 * constructor keeps the form its callers build it with.
 */
public final class RetryingOpener {
    /** The lock of the opener's shared state. */
    public static final Object LOCK = new Object();

    public RetryingOpener(StorageOperation opener, ListenerRegistry errorProcessor, o0_2 availability,
            app.source.ValueSource timeSource, camera.DeviceAdminGuard devicePolicy, StateHolder audioRestriction,
            app.camera.SessionConfig interop, app.camera.CameraConfig threads) {
    }
}
