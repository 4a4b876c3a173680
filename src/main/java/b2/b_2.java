package b2;

import android.util.Range;

import java.util.List;

/** A set of use cases to run together with their effects and frame rate (SessionConfig). */
public final class b_2 {
    /** The effects. */
    public final List c;
    /** The frame rate range. */
    public final Range d_2;
    /** The use cases. */
    public final List g;

    public b_2(List useCases, List effects, Range frameRateRange) {
        this.g = useCases;
        this.c = effects;
        this.d_2 = frameRateRange;
    }
}
