package app.camera3;

import android.hardware.camera2.CameraManager;

/** Unregisters an availability callback when its flow ends (kinds 2 and 4: from a manager, 3: from a monitor). */
public final class p0_2 implements functions.Provider {
    public final int kind;
    public final Object owner;
    public final CameraManager.AvailabilityCallback callback;

    public p0_2(int kind, Object owner, CameraManager.AvailabilityCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object get() {
        CameraManager manager = kind == 3 ? ((app.storage.o0_2) owner).V : (CameraManager) owner;
        manager.unregisterAvailabilityCallback(callback);
        return y5.m_2.a;
    }
}
