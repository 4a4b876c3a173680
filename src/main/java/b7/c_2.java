package b7;

/** kotlinx CoroutineScheduler.WorkerState: what a scheduler worker thread is doing. */
public enum c_2 {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
