/*
 * Holds an immutable set of requirements for a stream resolution pass: camera mode, bit depth,
 * video, stabilization, Ultra HDR, high-speed, feature-combination flags and a target fps range.
 * Every field is final and set once by the constructor. copy derives a holder that can differ only
 * in the feature-combination query flag and the fps range, and toString prints just four of the
 * ten fields.
 */
package app.camera3;

import android.util.Range;

/** What a stream resolution pass must honour (FeatureSettings). */
public final class SessionConfigHolder {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final flash.FeatureMode stabilizationMode;
    public final boolean ultraHdrOn;
    public final boolean highSpeedOn;
    public final boolean featureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean strictFpsRequired;

    public SessionConfigHolder(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture,
            flash.FeatureMode stabilizationMode, boolean ultraHdrOn, boolean highSpeedOn,
            boolean featureComboInvocation, boolean requiresFeatureComboQuery, Range targetFpsRange,
            boolean strictFpsRequired) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.stabilizationMode = stabilizationMode;
        this.ultraHdrOn = ultraHdrOn;
        this.highSpeedOn = highSpeedOn;
        this.featureComboInvocation = featureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        this.targetFpsRange = targetFpsRange;
        this.strictFpsRequired = strictFpsRequired;
    }

    /**
     * A copy with the feature-combination query flag and the fps range replaced; a set bit of the
     * mask keeps the holder's own value instead (bit 7 for the flag, bit 8 for the range).
     */
    public static SessionConfigHolder copy(SessionConfigHolder holder, boolean requiresFeatureComboQuery,
            Range targetFpsRange, int mask) {
        // Only bits 128 and 256 are tested, so other mask bits have no effect. For example, mask
        // 128 keeps the holder's query flag but takes the passed range, mask 384 gives an equal
        // copy, and mask 0 replaces both.
        return new SessionConfigHolder(holder.cameraMode, holder.requiredMaxBitDepth, holder.hasVideoCapture,
                holder.stabilizationMode, holder.ultraHdrOn, holder.highSpeedOn, holder.featureComboInvocation,
                (mask & 128) != 0 ? holder.requiresFeatureComboQuery : requiresFeatureComboQuery,
                (mask & 256) != 0 ? holder.targetFpsRange : targetFpsRange,
                holder.strictFpsRequired);
    }

    @Override
    public String toString() {
        // Stabilization, video, Ultra HDR, high-speed and the other flags are left out, so two
        // holders can print alike yet differ.
        return "FeatureSettings(cameraMode=" + cameraMode + ", requiredMaxBitDepth=" + requiredMaxBitDepth
                + ", requiresFeatureComboQuery=" + requiresFeatureComboQuery + ", targetFpsRange=" + targetFpsRange + ")";
    }
}
