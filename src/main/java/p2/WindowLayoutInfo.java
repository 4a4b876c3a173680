/*
 * Holds a window's display features. Two layouts are equal exactly when their feature lists are
 * equal, and the hash is taken from that list so it agrees with equals.
 */
package p2;

import java.util.List;

/** A window's layout (WindowLayoutInfo): its display features, such as folds. */
public final class WindowLayoutInfo {
    public final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowLayoutInfo && displayFeatures.equals(((WindowLayoutInfo) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures + "] }";
    }
}
