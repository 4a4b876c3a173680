package camera.pipeline;

/** Hands each new frame of a capture node's reader to the node. */
public final class FrameListener implements app.camera2.l1_2 {
    public final app.sync.CaptureResolver node;

    public FrameListener(app.sync.CaptureResolver node) {
        this.node = node;
    }

    @Override
    public void b(app.camera2.FrameReader reader) {
        y.z0_2 image = reader.acquireLatestImage();
        if (image != null) {
            node.acceptImage(image);
        }
    }
}
