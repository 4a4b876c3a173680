package app.camera3;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes the camera id lists the device reports (CameraFactory's presence listener); the first one
 * waits for the camera list to be initialized (pendingTask).
 */
public final class ListHandler {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final x0.n_2 initialized = new x0.n_2();

    /** Takes the new list of camera ids. */
    public void dispatch(List ids, Object unused) {
        initialized.set(ids);
    }

    /** The future of the first list. */
    public futures.ObservableFuture pendingTask() {
        return initialized;
    }
}
