package time;

import android.os.SystemClock;

import java.util.function.LongSupplier;

/** The clock a feature-group search reads its time from. */
public final class ClockUtils {
    public static final LongSupplier DEFAULT = SystemClock::elapsedRealtime;

    private ClockUtils() {
    }
}
