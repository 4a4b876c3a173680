package app.plugin;

import android.view.MotionEvent;

/**
 * A touch the Dart side forwards to a platform view: the view, the action and where it happened,
 * and the motion event the tracker kept for it (null when none).
 */
public final class ViewEventMessage {
    public final int viewId;
    public final long downTime;
    public final long eventTime;
    public final int action;
    public final float x;
    public final float y;
    public final MotionEvent event;

    public ViewEventMessage(int viewId, long downTime, long eventTime, int action, float x, float y, MotionEvent event) {
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.x = x;
        this.y = y;
        this.event = event;
    }
}
