package async;

/**
 * A supervisor job (SupervisorJob(parent)): its children fail alone (a child's failure does not cancel
 * it or its other children); its parent is the job of the given context, if any; with none it is a root job.
 */
public final class NullScope extends u6.j1_2 {
    public NullScope(Object parent) {
        super(true);
        initParentJob(parent instanceof c6.h_2 ? (jobs.Job) ((c6.h_2) parent).y(jobs.JobKey.KEY) : null);
    }

    @Override
    protected boolean childCancelled(Throwable cause) {
        return false;
    }
}
