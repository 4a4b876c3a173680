package e0;

import app.camera2.UseCaseGroup;

/** A camera's info as seen through a camera config (AdapterCameraInfo). */
public final class d {
    public final UseCaseGroup info;
    public final z_2 config;

    public d(UseCaseGroup info, z_2 config) {
        this.info = info;
        this.config = config;
    }
}
