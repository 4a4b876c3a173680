/*
 * Wraps one camera's characteristics and remembers each key's value after its first lookup.
 * Lookups hold the object's lock, so the cache is never filled by two threads at once.
 */
package s;

import android.hardware.camera2.CameraCharacteristics;

/** Reads characteristics of one camera, caching what it has read (CameraCharacteristicsCompat impl). */
public final class m0_2 implements r.r_2 {
    public final String cameraId;
    public final CameraCharacteristics characteristics;
    private final java.util.HashMap<CameraCharacteristics.Key, Object> cache = new java.util.HashMap<>();

    public m0_2(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    /** The value of the key. */
    public synchronized Object c(CameraCharacteristics.Key key) {
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        Object value = characteristics.get(key);
        // Only non-null values are cached, so a key the camera lacks is read from the
        // characteristics again on every call.
        if (value != null) {
            cache.put(key, value);
        }
        return value;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }
}
