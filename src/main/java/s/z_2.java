package s;

import android.hardware.camera2.CameraManager;

/** Sends the ids of cameras that become available to a producer. */
public final class z_2 extends CameraManager.AvailabilityCallback {
    public final w6.u_2 producer;

    public z_2(w6.u_2 producer) {
        this.producer = producer;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        producer.i(new camera.CameraId(cameraId));
    }
}
