package u6;

/** kotlinx CompletableDeferred: completed from outside; its waiters resume with the value. */
public class n_2 extends j1_2 implements b0_2 {
    public n_2() {
        this(null);
    }

    public n_2(jobs.Job parent) {
        super(true);
        initParentJob(parent);
    }

    /** completeExceptionally. */
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new y5.g_2(exception));
    }
}
