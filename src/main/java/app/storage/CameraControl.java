package app.storage;

import android.content.Context;
import android.util.ArrayMap;

import app.camera.CameraConfig;

/** Reads and caches cameras' metadata (Camera2MetadataCache). */
public final class CameraControl {
    public final Context context;
    public final CameraConfig threads;
    public final Object executors;
    public final Object permissions;
    public final app.source.ValueSource timeSource;
    public final ArrayMap characteristicsCache = new ArrayMap();

    public CameraControl(Context context, CameraConfig threads, Object executors, Object permissions,
            app.source.ValueSource timeSource) {
        this.context = context;
        this.threads = threads;
        this.executors = executors;
        this.permissions = permissions;
        this.timeSource = timeSource;
    }
}
