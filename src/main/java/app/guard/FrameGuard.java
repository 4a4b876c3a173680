package app.guard;

/** Whether frames still flow into a surface that is being released. */
public final class FrameGuard {
    private volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    public void deactivate() {
        active = false;
    }
}
