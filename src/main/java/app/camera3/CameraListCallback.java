package app.camera3;

import app.camera2.CameraCapabilityState;
import app.camera2.CameraRequest;
import app.camera2.CameraStateChange;

/** Hears a camera graph's state and may take over its requests (GraphListener). */
public interface CameraListCallback {
    void onChanged(CameraStateChange change);

    void onDone();

    void onToggle(boolean enabled);

    void onReady(boolean enabled);

    /** True when the listener handled the request itself. */
    boolean tryHandle(CameraRequest request, CameraCapabilityState state);
}
