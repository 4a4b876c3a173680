package app.request;

import android.hardware.camera2.params.MeteringRectangle;

/** The metering region that leaves the camera's own regions in place. */
public final class Defaults {
    public static final MeteringRectangle ENTRY = new MeteringRectangle(0, 0, 0, 0, 0);

    private Defaults() {
    }
}
