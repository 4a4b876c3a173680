package app.sync;

import android.content.Context;

import app.bridge.CameraHub;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

/**
 * The transport's backends by name: the factory is found by CameraHub's discovery role (the
 * manifest's meta-data) and each backend is created once.
 */
public final class BackendRegistry {
    public final Context context;
    public final CameraHub discovery;
    public final HashMap backends = new HashMap();

    public BackendRegistry(Context context) {
        this.context = context;
        this.discovery = new CameraHub(context, null);
    }

    /** As made by the Dagger graph, which also hands over the creation-context factory. */
    public BackendRegistry(Context context, CaptureResolver creationContextFactory) {
        this(context);
    }

    public synchronized TransportBackend get(String name) {
        if (backends.containsKey(name)) {
            return (TransportBackend) backends.get(name);
        }
        CctBackendFactory factory = discovery.findBackendFactory(name);
        if (factory == null) {
            return null;
        }
        TransportBackend backend = factory.create(context);
        backends.put(name, backend);
        return backend;
    }
}
