package app.camera;

/** The kind of stream a feature asks the camera for (the feature's stream use case). */
public enum StreamUseCase {
    DEFAULT,
    PREVIEW,
    VIDEO_RECORD,
    VIDEO_STABILIZATION,
    FRAME_RATE
}
