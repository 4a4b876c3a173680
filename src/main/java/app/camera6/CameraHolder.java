/*
 * Fetches the CameraManager system service from a Context once and keeps it in a final field.
 */
package app.camera6;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraHolder {

    public final CameraManager cameraManager;

    public CameraHolder(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }
}
