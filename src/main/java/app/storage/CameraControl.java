/*
 * Keeps the app context and thread config for reading camera metadata, with an ArrayMap that
 * starts empty as the characteristics cache.
 */
package app.storage;

import android.content.Context;
import android.util.ArrayMap;

import app.camera.CameraConfig;

/** Reads and caches cameras' metadata (Camera2MetadataCache). */
public final class CameraControl {
    public final Context context;
    public final CameraConfig threads;
    /**
     * ArrayMap is not thread-safe, so shared use needs outside locking.
     */
    public final ArrayMap characteristicsCache = new ArrayMap();

    public CameraControl(Context context, CameraConfig threads, Object executors, Object permissions,
            app.source.ValueSource timeSource) {
        this.context = context;
        this.threads = threads;
    }
}
