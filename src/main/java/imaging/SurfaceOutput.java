package imaging;

/** A frame reader closed only once, when it is safe (SafeCloseImageReaderProxy). */
public final class SurfaceOutput {
    public final app.camera2.FrameReader reader;
    private boolean closed;

    public SurfaceOutput(app.camera2.FrameReader reader) {
        this.reader = reader;
    }

    public synchronized void safeClose() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }
}
