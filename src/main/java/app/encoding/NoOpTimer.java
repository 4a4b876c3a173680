/*
 * Timer subclass that overrides every ElapsedTimer method with an empty body, so its instances
 * record nothing; NO_OP is a shared instance.
 */
package app.encoding;

import com.apkhardener.SG;

// Timer whose methods all do nothing
public final class NoOpTimer extends ElapsedTimer {
    public static final NoOpTimer NO_OP;

    public NoOpTimer(final String name) {
        super(name);
    }


    @Override
    public final void start() {

    }

    @Override
    public final void record(final long elapsedMicros) {

    }

    /**
     * Empty, so closing never reaches the no-start-time branch of ElapsedTimer.close.
     */
    @Override
    public final void close() {

    }

    @Override
    public final void recordSince(final long startMicros) {

    }

    static {
        int s = SG.OP;
        if (s == 0) {
            s++;
        }
        NO_OP = new NoOpTimer(SG.d(""));
    }
}
