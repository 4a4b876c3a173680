package camera.pipeline;

import java.util.ArrayList;
import java.util.List;

/** Gathers the capture callbacks of a capture node's readers (CameraCaptureCallbacks combo). */
public final class ReaderTracker {
    public final List callbacks = new ArrayList();
}
