/*
 * Receives the decoded platform view calls: creation and measuring, message and touch forwarding,
 * resizing, disposal and removal, and a flag setter with a query.
 */
package app.plugin;

/** The handler of the platform views channels' calls. */
public interface PlatformViewFactory {
    void createView(ViewCreateMessage msg);

    long measureView(ViewCreateMessage msg);

    void dispatchViewMessage(ViewCreateMessage msg);

    void dispatchViewEvent(ViewEventMessage msg);

    /**
     * The only method whose answer comes later: it goes out through the ViewResultCallback, for
     * example onResized with the new logical size.
     */
    void sendViewMessage(ViewMessage msg, ViewResultCallback reply);

    void onPointerEvent(int viewId, double top, double left);

    void onViewSized(int viewId, int direction);

    void disposeView(int viewId);

    void removeView(int viewId);

    void setFlagEnabled(boolean flag);

    boolean isSurfaceControlEnabled();
}
