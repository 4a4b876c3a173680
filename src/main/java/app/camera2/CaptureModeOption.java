package app.camera2;

/** How the camera's use case configs are picked: the default set, or the low-latency one. */
public enum CaptureModeOption {
    DEFAULT,
    MINIMIZE_LATENCY
}
