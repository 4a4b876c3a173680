/*
 * Wraps one int mode, and equality, hash and text all come from that int, so equal values act as
 * the same key.
 */
package app.camera;

/** An audio restriction mode (AudioRestrictionMode): 0 none, 1 vibration, 3 vibration and sound. */
public final class StateValue {
    public final int value;

    public StateValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateValue && ((StateValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "AudioRestrictionMode(value=" + value + ")";
    }
}
