package app.encoding;

import android.os.SystemClock;

import com.apkhardener.SG;

import java.io.Closeable;
import java.util.HashMap;

/**
 * ElapsedTimer
 *
 * Collects elapsed-time samples in microseconds and tracks their count,
 * minimum and maximum. The statistics are reset after more than a second
 * without samples and after every 500 samples.
 */
public class ElapsedTimer implements Closeable {
    public static final HashMap registry;
    public long startMicros;
    public long lastMicros;
    public int count;
    public long minMicros;
    public long maxMicros;

    public ElapsedTimer(final String name) {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        minMicros = Integer.MAX_VALUE;
        maxMicros = Integer.MIN_VALUE;
    }

    /**
     * Remember the current time as the start time
     */
    public void start() {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        startMicros = SystemClock.elapsedRealtimeNanos() / 1000;

    }

    /**
     * Record one elapsed-time sample in microseconds
     */
    public void record(final long elapsedMicros) {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        final long currentTime = SystemClock.elapsedRealtimeNanos() / 1000;

        if (lastMicros != 0 && (currentTime - lastMicros) >= 1000000L) {
            // More than 1 second has passed - reset counter
            count = 0;
            startMicros = 0;
            minMicros = Integer.MAX_VALUE;
            maxMicros = Integer.MIN_VALUE;

        }

        lastMicros = currentTime;

        count++;
        minMicros = Math.min(minMicros, elapsedMicros);
        maxMicros = Math.max(maxMicros, elapsedMicros);
        if (count % 50 == 0) {
            LogDelegate.report();
        }
        if (count % 500 == 0) {
            count = 0;
            startMicros = 0;
            minMicros = Integer.MAX_VALUE;
            maxMicros = Integer.MIN_VALUE;
        }
    }

    @Override
    public void close() {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        if (startMicros != 0) {
            // Automatically record elapsed time since start()
            recordSince(startMicros);
        } else {
            // No start time recorded
            androidx.lifecycle.u_2.r(SG.d(""));
        }
    }

    /**
     * Record the time elapsed since a start time
     */
    public void recordSince(final long startMicros) {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        final long currentMicros = SystemClock.elapsedRealtimeNanos() / 1000;
        record(currentMicros - startMicros);
    }

    static {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        registry = new HashMap<>();
    }
}
