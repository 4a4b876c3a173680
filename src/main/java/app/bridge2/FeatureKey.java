/*
 * Pairs a client's ApiKey with a required feature to identify one pending feature retry. Equality
 * and hashing use both fields, so retryKeys.indexOf finds an entry that matches an earlier one
 * even when it is a different instance.
 */
package app.bridge2;

import app.compat.TimedKey;
import app.connection.Preconditions;
import app.objects.ToStringHelper;

import com.apkhardener.SG;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiKey key;
    public final TimedKey feature;

    public FeatureKey(final ApiKey key, final TimedKey feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(final Object o) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // null and objects of other types are never equal; both fields must match through
        // objectsEqual.
        if (o != null) {
            if (o instanceof FeatureKey) {
                final FeatureKey featureKey = (FeatureKey) o;
                if (Preconditions.objectsEqual(this.key, featureKey.key) && Preconditions.objectsEqual(this.feature, featureKey.feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        // Hashes the same two fields that equals compares, so equal keys get equal hash codes.
        return Arrays.hashCode(new Object[] { this.key, this.feature });
    }

    @Override
    public final String toString() {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final ToStringHelper helper = new ToStringHelper(this);
        helper.add("key", this.key);
        helper.add(SG.d(""), this.feature);
        return helper.toString();
    }
}
