/*
 * Handles every CameraListCallback event with an empty body, and tryHandle never claims a request.
 */
package app.camera3;

import app.camera2.CameraCapabilityState;
import app.camera2.CameraRequest;
import app.camera2.CameraStateChange;

public final class NoOpListener implements CameraListCallback {
    @Override
    public final void onChanged(CameraStateChange change) {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void onToggle(boolean enabled) {
    }

    @Override
    public final void onReady(boolean enabled) {
    }

    @Override
    public final boolean tryHandle(CameraRequest request, CameraCapabilityState cameraCapabilityState) {
        // Calling getClass() acts as a null check, so a null state throws NullPointerException
        // instead of returning false.
        cameraCapabilityState.getClass();
        return false;
    }
}
