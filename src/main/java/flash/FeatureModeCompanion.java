package flash;

/** The companion of FeatureMode. */
public final class FeatureModeCompanion {
    FeatureModeCompanion() {
    }
}
