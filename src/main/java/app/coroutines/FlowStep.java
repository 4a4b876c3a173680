package app.coroutines;

/**
 * kotlinx SupervisorJob(parent): a job whose children fail alone (a child's failure does not cancel
 * it or its other children); its parent is the job of the given context, if any.
 */
public final class FlowStep extends u6.j1_2 {
    public FlowStep(c6.h_2 parentContext) {
        super(true);
        initParentJob(parentContext == null ? null : (jobs.Job) parentContext.y(jobs.JobKey.KEY));
    }

    @Override
    protected boolean childCancelled(Throwable cause) {
        return false;
    }
}
