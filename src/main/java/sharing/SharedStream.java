package sharing;

import camera.CaptureType;
import java.util.HashSet;

/** A use case that streams one surface for several children (StreamSharing). */
public abstract class SharedStream extends usecase.CameraCapabilityInfo {
    /** The use cases sharing the stream. */
    public static final class Children {
        public final HashSet members = new HashSet();
    }

    public final Children children = new Children();

    protected SharedStream(app.camera2.CameraSpec config) {
        super(config);
    }

    @Override
    public CaptureType getCaptureType() {
        return CaptureType.STREAM_SHARING;
    }
}
