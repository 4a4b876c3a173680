package k0;

/** Frame info taken from the capture result of the frame (CameraCaptureResultImageInfo); a may be null. */
public final class b_2 implements y.t0_2 {
    public final e0.y_2 a;
    private final int rotationDegrees;
    private final long timestamp;

    public b_2(e0.y_2 captureResult, int rotationDegrees, long timestamp) {
        this.a = captureResult;
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
    }

    @Override
    public int d() {
        return rotationDegrees;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
