package camera.pipeline;

/** Closes a capture node's reader once its surface has terminated (kind 0 primary, 1 fallback, 2 secondary). */
public final class DispatchTask implements Runnable {
    public final imaging.SurfaceOutput output;
    public final int kind;

    public DispatchTask(imaging.SurfaceOutput output, int kind) {
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (output != null) {
            output.safeClose();
        }
    }
}
