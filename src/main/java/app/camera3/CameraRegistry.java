package app.camera3;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stream-combination checker of each camera, by camera id. */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map sessions = new LinkedHashMap();

    public void put(String cameraId, capture.CameraSession session) {
        synchronized (lock) {
            sessions.put(cameraId, session);
        }
    }
}
