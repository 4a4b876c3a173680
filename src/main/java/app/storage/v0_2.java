package app.storage;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;

/** The camera id list (camera device id cache): a gives the manager, b the threads, g the cached list under f. */
public final class v0_2 {
    public final app.lazy.LazyValue a;
    public final app.camera.CameraConfig b;
    public final Object f = new Object();
    public ArrayList g;

    public v0_2(app.lazy.LazyValue cameraManager, app.camera.CameraConfig threads) {
        this.a = cameraManager;
        this.b = threads;
    }

    /** Reads the id list from the manager and caches it; null when the manager fails. */
    public ArrayList d() {
        try {
            ArrayList ids = new ArrayList(Arrays.asList(((CameraManager) a.get()).getCameraIdList()));
            synchronized (f) {
                g = ids;
            }
            return ids;
        } catch (CameraAccessException e) {
            return null;
        }
    }

    /** Sends the list to the producer. */
    public static void e(w6.u_2 producer, ArrayList ids) {
        producer.i(new ArrayList(ids));
    }
}
