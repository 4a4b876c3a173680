package async;

/** A supervisor job (SupervisorJob): its children fail alone; with no parent it is the graph's root job. */
public final class NullScope extends u6.j1_2 {
    public NullScope(Object parent) {
        super(true);
        initParentJob(parent instanceof jobs.Job ? (jobs.Job) parent : null);
    }
}
