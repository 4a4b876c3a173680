package app.plugin;

/** A request from the Dart side to resize a platform view. */
public final class ViewMessage {
    public final int viewId;
    public final double newLogicalWidth;
    public final double newLogicalHeight;

    public ViewMessage(int viewId, double newLogicalWidth, double newLogicalHeight) {
        this.viewId = viewId;
        this.newLogicalWidth = newLogicalWidth;
        this.newLogicalHeight = newLogicalHeight;
    }
}
