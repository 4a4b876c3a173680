package app.source;

import android.os.SystemClock;

/** The clock of camera attempts (SystemTimeSource): nanoseconds since boot. */
public final class ValueSource {
    public long now() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
