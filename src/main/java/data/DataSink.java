package data;

import android.os.SystemClock;

/**
 * A clock of the transport: kind 4 reads the wall clock, any other kind the time since boot.
 * Kinds 8 and 9 are Play Services tokens with nothing read: an API's client key and its
 * exception mapper.
 */
public final class DataSink {
    public final int kind;

    public DataSink(int kind) {
        this.kind = kind;
    }

    public long current() {
        return kind == 4 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
