package r;

import java.util.List;

/** The configuration of a camera graph (CameraGraph.Config): its streams (b) and session mode (g). */
public final class j_2 {
    public final String cameraId;
    public final List b;
    public final int g;

    public j_2(String cameraId, List streams, int sessionMode) {
        this.cameraId = cameraId;
        this.b = streams;
        this.g = sessionMode;
    }
}
