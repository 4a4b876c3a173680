/*
 * Reads the auto-exposure, autofocus and white-balance mode lists from camera characteristics
 * through the s.m0_2 wrapper and returns each as a z5.i_2. A key that is absent yields a
 * one-element list holding mode 0. getSupportedMode uses the exposure list to choose a mode the
 * device lists.
 */
package app.util;

import android.hardware.camera2.CameraCharacteristics;

import com.apkhardener.SG;

public abstract class CameraCapabilities {

    public static final z5.i_2 getAeAvailableModes(
            r.r_2 characteristicsWrapper) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        CameraCharacteristics.Key aeMode = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        // The wrapper is cast to s.m0_2, so passing any other r.r_2 implementation throws
        // ClassCastException.
        Object value = ((s.m0_2) characteristicsWrapper).c(aeMode);
        // A null result means the key was not reported. Substituting {0} spares callers a null
        // check.
        if (value == null) {
            value = new int[]{0};
        }
        int[] modes = (int[]) value;
        return new z5.i_2(modes);
    }

    public static final z5.i_2 getAfAvailableModes(
            r.r_2 characteristicsWrapper) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        CameraCharacteristics.Key afMode = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        Object value = ((s.m0_2) characteristicsWrapper).c(afMode);
        if (value == null) {
            value = new int[]{0};
        }
        int[] modes = (int[]) value;
        return new z5.i_2(modes);
    }

    public static final z5.i_2 getAwbAvailableModes(
            r.r_2 characteristicsWrapper) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        CameraCharacteristics.Key awbMode = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;
        Object value = ((s.m0_2) characteristicsWrapper).c(awbMode);
        if (value == null) {
            value = new int[]{0};
        }
        int[] modes = (int[]) value;
        return new z5.i_2(modes);
    }

    /**
     * Example: with exposure modes {0, 1, 2}, preferred 3 returns 1. With {0}, preferred 3 returns
     * 0, and 0 is returned without being looked up. The mode list is fetched again for the second
     * check.
     */
    public static final int getSupportedMode(
            r.r_2 characteristicsWrapper, int preferredMode) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        // Falls back to mode 1, then to mode 0, when the preferred mode is not available.
        return getAeAvailableModes(characteristicsWrapper).contains(preferredMode) ? preferredMode : getAeAvailableModes(characteristicsWrapper).contains(1) ? 1 : 0;
    }

}
