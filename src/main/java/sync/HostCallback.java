package sync;

/**
 * A role CameraHub takes on; nothing in this program calls it through this type, so it declares
 * nothing.
 */
public interface HostCallback {
}
