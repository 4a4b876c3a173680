/*
 * Builds a Connection from a capture listener, a map and a close action.
 */
package app.storage;

import java.util.Map;

public interface ConnectionFactory {
    Connection create(CaptureListener captureListener, Map map, CameraCloseAction cameraCloseAction);
}
