package app.cameraops;

/** Names of the trace sections of camera operations. */
public final class TraceNames {
    private TraceNames() {
    }

    /** The section name of an operation on the camera. */
    public static String tag(String cameraId) {
        return "Camera-" + cameraId;
    }
}
