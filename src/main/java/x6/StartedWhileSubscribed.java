/*
 * Holds the two delays, in milliseconds, that m0_2 reads to decide when sharing stops and when the
 * replay cache is reset. The constructor rejects negative values.
 */
package x6;

/** kotlinx SharingStarted.WhileSubscribed(stopTimeout, replayExpiration), in milliseconds. */
public final class StartedWhileSubscribed implements n0_2 {
    public final long stopTimeout;
    public final long replayExpiration;

    public StartedWhileSubscribed(long stopTimeout, long replayExpiration) {
        if (stopTimeout < 0 || replayExpiration < 0) {
            throw new IllegalArgumentException("stopTimeout and replayExpiration cannot be negative");
        }
        this.stopTimeout = stopTimeout;
        this.replayExpiration = replayExpiration;
    }
}
