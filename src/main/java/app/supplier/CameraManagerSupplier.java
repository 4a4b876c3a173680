/*
 * Wraps a lazy provider of the camera manager; get asks that provider again on each call.
 */
package app.supplier;

import android.hardware.camera2.CameraManager;

/** Hands out the platform camera manager. */
public final class CameraManagerSupplier {
    public final app.lazy.LazyValue provider;

    public CameraManagerSupplier(app.lazy.LazyValue provider) {
        this.provider = provider;
    }

    public CameraManagerSupplier(CameraManager cameraManager) {
        // The lambda hands back the same manager on every get.
        this(() -> cameraManager);
    }

    public Object get() {
        return provider.get();
    }
}
