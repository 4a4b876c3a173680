package c7;

/** kotlinx SelectClause1: something a select can wait on (a channel's onReceive, a deferred's onAwait). */
public interface SelectClause {
    /** Returned by {@link #poll} when the clause is not ready. */
    Object NOT_READY = new Object();

    /** The clause's value if it is ready now (taking it), a {@link y5.g_2} failure, or {@link #NOT_READY}. */
    Object poll();

    /** Runs the listener once, when the clause may have become ready (at once if it may be now). */
    void whenReady(Runnable listener);
}
