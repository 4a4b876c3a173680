package app.camera2;

import java.util.Map;

/** A request to a camera graph: its parameters. */
public final class CameraRequest {
    public final Map parameters;

    public CameraRequest(Map parameters) {
        this.parameters = parameters;
    }
}
