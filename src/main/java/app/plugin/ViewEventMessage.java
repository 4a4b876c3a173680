package app.plugin;

/** A touch the Dart side forwards to a platform view: the view, the action and where it happened. */
public final class ViewEventMessage {
    public final int viewId;
    public final long downTime;
    public final long eventTime;
    public final int action;
    public final float x;
    public final float y;

    public ViewEventMessage(int viewId, long downTime, long eventTime, int action, float x, float y) {
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.x = x;
        this.y = y;
    }
}
