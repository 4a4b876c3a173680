/*
 * Identifies a service binding by its action and lookup flag, so that each distinct pair maps to
 * one shared connection. equals and hashCode both use exactly these two fields.
 */
package app.connection;

import java.util.Arrays;

/** A Play Services service to bind: its start action and whether it is looked up dynamically. */
public final class ServiceKey {
    public final String action;
    public final boolean dynamicLookup;

    public ServiceKey(String action, boolean dynamicLookup) {
        this.action = action;
        this.dynamicLookup = dynamicLookup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceKey)) {
            return false;
        }
        ServiceKey key = (ServiceKey) other;
        return Preconditions.objectsEqual(action, key.action) && dynamicLookup == key.dynamicLookup;
    }

    @Override
    public final int hashCode() {
        // The boolean is boxed into the array; any two keys that are equal give the same hash.
        return Arrays.hashCode(new Object[]{action, dynamicLookup});
    }

    @Override
    public final String toString() {
        return String.valueOf(action);
    }
}
