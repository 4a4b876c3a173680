package scheduling;

import java.util.Set;

/** Retry step (delta), longest delay and device conditions of uploads of one priority. */
public final class ScheduleConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ScheduleConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
