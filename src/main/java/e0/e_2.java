package e0;

import app.camera2.CameraHandle;

/** A camera used with a camera config (AdapterCameraInternal). */
public final class e_2 {
    public final CameraHandle camera;
    public final d adapterInfo;
    public z_2 extendedConfig;

    public e_2(CameraHandle camera, d adapterInfo) {
        this.camera = camera;
        this.adapterInfo = adapterInfo;
        this.extendedConfig = adapterInfo == null ? c0_2.a : adapterInfo.config;
    }

    /** Sets the camera config the camera is used with. */
    public void q(z_2 config) {
        this.extendedConfig = config == null ? c0_2.a : config;
    }
}
