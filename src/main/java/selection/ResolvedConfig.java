package selection;

import java.util.Set;

/** A resolved feature group: the features the use cases run with. */
public final class ResolvedConfig {
    public final Set features;

    public ResolvedConfig(Set features) {
        this.features = features;
    }

    @Override
    public String toString() {
        return "ResolvedFeatureGroup" + features;
    }
}
