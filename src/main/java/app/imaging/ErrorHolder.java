package app.imaging;

/** A stream edge of a surface processor node (SurfaceEdge): cleared when the node is released. */
public final class ErrorHolder {
    public final int targets;
    public final app.camera2.DeferredSurface surface;
    public boolean closed;

    public ErrorHolder(int targets, app.camera2.DeferredSurface surface) {
        this.targets = targets;
        this.surface = surface;
    }

    /** Closes the edge's surface. */
    public void clear() {
        if (!closed) {
            closed = true;
            if (surface != null) {
                surface.close();
            }
        }
    }
}
