package e0;

/** The camera config bound use cases run with (CameraConfig): its options tune stream resolution. */
public class z_2 extends app.camera2.CameraSpec {
}
