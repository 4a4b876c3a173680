/*
 * Groups the pieces that the camera backend shares into one holder whose references are fixed at
 * construction. It does no work of its own and only exposes what it was given.
 */
package camera;

import android.content.Context;

/** The Camera2 backend of a camera pipe (Camera2Backend): its devices, metadata and device manager. */
public final class StorageService {
    public final app.camera.CameraConfig threads;
    public final SystemGateway devices;
    public final app.storage.CameraControl metadata;
    public final app.storage.RequestCoordinator deviceManager;
    public final app.plugin.TaggedHandler graphFactory;
    public final Context context;

    /**
     * Stores every argument as it is passed. No null checks are made here, so a missing dependency
     * shows up only when some other code uses it.
     */
    public StorageService(app.camera.CameraConfig threads, SystemGateway devices, app.storage.CameraControl metadata,
            app.storage.RequestCoordinator deviceManager, app.plugin.TaggedHandler graphFactory, Context context) {
        this.threads = threads;
        this.devices = devices;
        this.metadata = metadata;
        this.deviceManager = deviceManager;
        this.graphFactory = graphFactory;
        this.context = context;
    }
}
