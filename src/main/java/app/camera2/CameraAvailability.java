package app.camera2;

/** Which lens directions the device says it has. */
public final class CameraAvailability {
    public final boolean backAvailable;
    public final boolean frontAvailable;

    public CameraAvailability(boolean backAvailable, boolean frontAvailable) {
        this.backAvailable = backAvailable;
        this.frontAvailable = frontAvailable;
    }
}
