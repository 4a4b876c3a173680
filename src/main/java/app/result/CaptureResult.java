package app.result;

// What the barcode scanner answers once started: preview texture, size, orientation, torch
// state, camera direction and number of cameras.
public final class CaptureResult {
    public final long timestamp;
    public final double x;
    public final double y;
    public final String label;
    public final boolean flag;
    public final int code;
    public final int status;
    public final int index;
    public final int count;

    public CaptureResult(long textureId, double width, double height, String orientation,
            boolean preRotated, int sensorDegrees, int torchState, int direction, int cameras) {
        this.timestamp = textureId;
        this.x = width;
        this.y = height;
        this.label = orientation;
        this.flag = preRotated;
        this.code = sensorDegrees;
        this.status = torchState;
        this.index = direction;
        this.count = cameras;
    }
}
