package app.core;

/** The public face of one camera (CameraInfo); id is the camera's identifier. */
public abstract class CameraInfo {
    public final String id;

    protected CameraInfo(String id) {
        id.getClass();
        this.id = id;
    }

    /** The camera's identifier. */
    public String getIdentifier() {
        return id;
    }

    /** Which way the lens faces: CameraSelector.LENS_FACING_FRONT, _BACK or _EXTERNAL. */
    public abstract int getLensFacing();

    /** Degrees the sensor's image is turned from the device's natural orientation. */
    public abstract int getSensorRotationDegrees();

    public abstract boolean hasFlashUnit();

    @Override
    public String toString() {
        return "CameraInfo{" + id + "}";
    }
}
