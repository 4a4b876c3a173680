package u6;

/** kotlinx Deferred: a job with a result. */
public interface b0_2 extends jobs.Job {
    /** await(): the value, suspending until the job completes; throws its failure. */
    Object r(c6.d continuation);

    /** onAwait: the select clause that is ready once the job completes, with its value. */
    c7.SelectClause l();
}
