package camera;

import android.app.admin.DevicePolicyManager;

/** Whether device policy has disabled the camera (DevicePolicyManagerWrapper). */
public final class DeviceAdminGuard {
    public final DevicePolicyManager manager;

    public DeviceAdminGuard(DevicePolicyManager manager) {
        this.manager = manager;
    }

    public boolean camerasDisabled() {
        return manager != null && manager.getCameraDisabled(null);
    }
}
