/*
 * Wraps a backend id string as a value key: keys are equal when their strings are equal, and the
 * hash and printed form come from the string alone.
 */
package config;

import java.util.Objects;

/** The id of a camera backend (CameraBackendId). */
public final class RegistryKey {
    public final String value;

    public RegistryKey(String value) {
        this.value = value;
    }

    /**
     * For example, format("0") gives CameraBackendId(value=0).
     */
    public static String format(String value) {
        return "CameraBackendId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryKey && ((RegistryKey) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
