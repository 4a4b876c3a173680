/*
 * Keeps lifecycle cameras in a map keyed by owner and camera id, with every access under one lock.
 * create rejects a second camera for the same pair, get looks one up, and notifyEntry unbinds a
 * camera's use cases under the same lock.
 */
package app.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** The lifecycle cameras by owner and camera (LifecycleCameraRepository). */
public final class Store {
    public final Object lock = new Object();
    public final Map entries = new LinkedHashMap();

    public u0.b_2 get(Object owner, String cameraId) {
        synchronized (lock) {
            // A fresh Key is built for the lookup. Key compares owners by identity, so a distinct
            // but equal owner misses. Returns null when there is no entry.
            return (u0.b_2) entries.get(new Key(owner, cameraId));
        }
    }

    public u0.b_2 create(Object owner, k0.f_2 adapter) {
        synchronized (lock) {
            // The key takes the camera id from the adapter's camera, so two adapters for the same
            // owner and camera collide.
            Key key = new Key(owner, adapter.getCamera().getInfo().getCameraId());
            if (entries.containsKey(key)) {
                throw new IllegalArgumentException("LifecycleCamera already exists for the given LifecycleOwner and set of cameras");
            }
            u0.b_2 camera = new u0.b_2(owner, adapter);
            entries.put(key, camera);
            return camera;
        }
    }

    /** Unbinds every use case of the lifecycle camera. */
    public void notifyEntry(u0.b_2 camera) {
        // Holding the lock keeps unbinding from overlapping a concurrent get or create.
        synchronized (lock) {
            camera.unbindAll();
        }
    }
}
