package e0;

/** Auto-white-balance state (CameraCaptureMetaData.AwbState). */
public enum w_2 {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
