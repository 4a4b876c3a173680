/*
 * Collects the services used to query the device's cameras into one holder whose references are
 * fixed at construction. Two of them arrive wrapped as app.lazy.LazyValue rather than as direct
 * instances.
 */
package camera;

import android.content.Context;
import android.content.pm.PackageManager;

/** The cameras of the device as the camera pipe sees them (Camera2CameraDevices). */
public final class SystemGateway {
    public final app.lazy.LazyValue cameraManager;
    public final app.camera.CameraConfig threads;
    public final Context context;
    public final PackageManager packageManager;
    public final app.storage.ListenerRegistry errorProcessor;
    public final app.lazy.LazyValue extensions;
    public final app.callbacks.CallbackRegistry shutdown;
    /**
     * The scope is a coroutine context, so it can be read by key or combined with other contexts
     * through plus.
     */
    public final c6.h_2 scope;

    /**
     * Stores each argument as given, with no checks.
     */
    public SystemGateway(app.lazy.LazyValue cameraManager, app.camera.CameraConfig threads, Context context,
            PackageManager packageManager, app.storage.ListenerRegistry errorProcessor, app.lazy.LazyValue extensions,
            app.callbacks.CallbackRegistry shutdown, c6.h_2 scope) {
        this.cameraManager = cameraManager;
        this.threads = threads;
        this.context = context;
        this.packageManager = packageManager;
        this.errorProcessor = errorProcessor;
        this.extensions = extensions;
        this.shutdown = shutdown;
        this.scope = scope;
    }
}
