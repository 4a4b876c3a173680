package app.camera3;

import android.util.Range;
import android.util.Rational;

/** The exposure compensation state (ExposureState): supported, index, range and step. */
public final class ExposureState {
    public final boolean enabled;
    public final int index;
    public final Range range;
    public final Rational step;

    public ExposureState(boolean enabled, int index, Range range, Rational step) {
        this.enabled = enabled;
        this.index = index;
        this.range = range;
        this.step = step;
    }
}
