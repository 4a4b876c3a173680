package config;

/** The camera2 quirks a camera pipe works around (Camera2Quirks); none are known for this device. */
public final class ExposureTracker {
}
