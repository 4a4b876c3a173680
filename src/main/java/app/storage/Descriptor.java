package app.storage;

/** Hears camera errors of one open attempt (CameraErrorListener). */
public interface Descriptor {
    void onCameraError(String cameraId, camera.ErrorInfo error, boolean willAttemptRetry);
}
