/*
 * Value key of an API, its options and an attribution tag. equals and hashCode both use all three
 * parts, so two keys built from equal parts match as one map entry.
 */
package app.bridge2;

import java.util.Arrays;

import app.bridge.CameraHub;
import app.connection.Preconditions;

/** Identifies an API with its options: calls with equal keys share one client. */
public final class ApiKey {
    public final CameraHub api;
    public final Object options;
    public final String attributionTag;

    public ApiKey(CameraHub api, Object options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before comparing the three parts.
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey key = (ApiKey) other;
        return Preconditions.objectsEqual(api, key.api) && Preconditions.objectsEqual(options, key.options)
                && Preconditions.objectsEqual(attributionTag, key.attributionTag);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a key with no options or tag still hashes.
        return Arrays.hashCode(new Object[]{api, options, attributionTag});
    }

    @Override
    public final String toString() {
        // The API's name.
        return String.valueOf(api.secondary);
    }
}
