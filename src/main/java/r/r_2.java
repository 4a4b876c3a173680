package r;

/** A camera's characteristics as the camera2 layer reads them (CameraCharacteristicsCompat). */
public interface r_2 {
    String getCameraId();
}
