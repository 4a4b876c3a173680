package app.storage;

/**
 * Opens cameras, retrying while the camera is busy or errs in a recoverable way (RetryingCameraStateOpener).
 */
public final class RetryingOpener {
    /** The lock of the opener's shared state. */
    public static final Object LOCK = new Object();

    public final StorageOperation opener;
    public final ListenerRegistry errorProcessor;
    public final o0_2 availability;
    public final app.source.ValueSource timeSource;
    public final camera.DeviceAdminGuard devicePolicy;
    public final StateHolder audioRestriction;
    public final app.camera.SessionConfig interop;
    public final app.camera.CameraConfig threads;

    public RetryingOpener(StorageOperation opener, ListenerRegistry errorProcessor, o0_2 availability,
            app.source.ValueSource timeSource, camera.DeviceAdminGuard devicePolicy, StateHolder audioRestriction,
            app.camera.SessionConfig interop, app.camera.CameraConfig threads) {
        this.opener = opener;
        this.errorProcessor = errorProcessor;
        this.availability = availability;
        this.timeSource = timeSource;
        this.devicePolicy = devicePolicy;
        this.audioRestriction = audioRestriction;
        this.interop = interop;
        this.threads = threads;
    }

    /** Whether an open that failed with the error should be tried again (busy or recoverable, not disabled). */
    public boolean shouldRetry(camera.ErrorInfo error, int attempts) {
        if (error == null || attempts >= 3) {
            return false;
        }
        if (error.code == camera.ErrorInfo.ERROR_CAMERA_DISABLED) {
            return devicePolicy == null || !devicePolicy.camerasDisabled();
        }
        return error.code == camera.ErrorInfo.ERROR_CAMERA_IN_USE || error.code == camera.ErrorInfo.ERROR_CAMERA_LIMIT_EXCEEDED
                || error.code == camera.ErrorInfo.ERROR_CAMERA_DEVICE || error.code == camera.ErrorInfo.ERROR_CAMERA_SERVICE
                || error.code == camera.ErrorInfo.ERROR_CAMERA_DISCONNECTED || error.code == camera.ErrorInfo.ERROR_UNDETERMINED;
    }
}
