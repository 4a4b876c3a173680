package s;

/** A camera backend of a camera pipe; c closes it and answers whether it closed cleanly. */
public final class i0_2 {
    public final String id;
    public final Runnable onClose;
    private boolean closed;

    public i0_2(String id, Runnable onClose) {
        this.id = id;
        this.onClose = onClose;
    }

    public Object c(c6.d continuation) {
        synchronized (this) {
            if (closed) {
                return Boolean.TRUE;
            }
            closed = true;
        }
        if (onClose != null) {
            onClose.run();
        }
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        return "CameraBackend(" + id + ")";
    }
}
