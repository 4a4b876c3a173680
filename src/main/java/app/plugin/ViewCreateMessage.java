package app.plugin;

import java.nio.ByteBuffer;

/** A request from the Dart side to create a platform view: id, view type, size, direction and encoded creation params. */
public final class ViewCreateMessage {
    public final int viewId;
    public final String viewType;
    public final double width;
    public final double height;
    public final int direction;
    public final ByteBuffer params;

    public ViewCreateMessage(int viewId, String viewType, double width, double height, int direction, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.params = params;
    }
}
