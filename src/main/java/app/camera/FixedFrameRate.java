/*
 * Describes a feature pinned to a single frame rate, holding a shared Range whose bounds are both
 * 30 and reporting no stream use case.
 */
package app.camera;

import android.util.Range;

import com.apkhardener.SG;

import feature.Feature;

public final class FixedFrameRate extends Feature {
    /**
     * Lower and upper bounds are both 30, so the range admits exactly one rate.
     */
    public static final Range FRAME_RATE_RANGE;

    static {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        FRAME_RATE_RANGE = new Range(30, 30);
    }

    @Override
    public final StreamUseCase getStreamUseCase() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return null;
    }

    @Override
    public final String toString() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return new StringBuilder(SG.d("")).append(0).append(SG.d(""))
                .append(0).append(')').toString();
    }
}
