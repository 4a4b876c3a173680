package app.util;

import app.bridge.CameraHub;

/** Takes the second ML Kit logger's events (primary = event builder, secondary = system info). */
public interface CameraDispatcher {
    void dispatch(CameraHub event);
}
