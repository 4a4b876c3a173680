package actions;

/** Kind 1: tells the hook that the active camera was released. */
public final class ReleaseAction implements Runnable {
    public final int kind;
    public final hooks.Action action;
    public final Object camera;

    public ReleaseAction(int kind, hooks.Action action, Object camera) {
        this.kind = kind;
        this.action = action;
        this.camera = camera;
    }

    @Override
    public void run() {
        action.onReleased(camera);
    }
}
