package resources;

import android.content.Context;

import java.util.Map;

/** The camera backends of a camera pipe by id, with the default one (CameraBackendsImpl). */
public final class AppRegistry {
    public final String defaultId;
    public final Map backends;
    public final Context context;
    public final app.camera.CameraConfig threads;
    public final app.callbacks.CallbackRegistry shutdown;

    public AppRegistry(String defaultId, Map backends, Context context, app.camera.CameraConfig threads,
            app.callbacks.CallbackRegistry shutdown) {
        this.defaultId = defaultId;
        this.backends = backends;
        this.context = context;
        this.threads = threads;
        this.shutdown = shutdown;
    }

    /** The backend made by the factory registered under the id. */
    public Object get(String id) {
        Object factory = backends.get(new config.RegistryKey(id));
        return factory == null ? null : ((di.ServiceWrapper) factory).service;
    }
}
