package j;

/** Which cameras run together (CameraCoordinator for concurrent cameras); one camera at a time here. */
public final class c_2 {
    public static final int CAMERA_OPERATING_MODE_UNSPECIFIED = 0;
    public static final int CAMERA_OPERATING_MODE_SINGLE = 1;
    public static final int CAMERA_OPERATING_MODE_CONCURRENT = 2;

    public int cameraOperatingMode = CAMERA_OPERATING_MODE_UNSPECIFIED;
}
