package u6;

/** kotlinx Deferred: a job with a result. */
public interface b0_2 extends jobs.Job {
    /** await(): the value, suspending until the job completes; throws its failure. */
    Object r(c6.d continuation);
}
