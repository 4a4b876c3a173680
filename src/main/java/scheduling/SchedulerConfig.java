package scheduling;

import data.DataSink;

import java.util.Map;

import priority.Priority;

/** How long an upload of each priority waits, per attempt. */
public final class SchedulerConfig {
    public final DataSink clock;
    public final Map values;

    public SchedulerConfig(DataSink clock, Map values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The wait before upload attempt number attempt: the longer of the time left until
     * minTimestamp and an exponential back-off on the priority's delta, capped at its longest
     * delay.
     */
    public long delayFor(Priority priority, long minTimestamp, int attempt) {
        long timeLeft = minTimestamp - clock.current();
        ScheduleConfig config = (ScheduleConfig) values.get(priority);
        int step = attempt - 1;
        long delta = config.delta > 1 ? config.delta : 2;
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log((double) (delta * step)));
        long backoff = (long) (Math.pow(3.0, step) * delta * factor);
        return Math.min(Math.max(timeLeft, backoff), config.maxAllowedDelay);
    }
}
