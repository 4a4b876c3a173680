package flash;

/** The stabilization the bound use cases ask for (StabilizationMode of the feature settings). */
public enum FeatureMode {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final FeatureModeCompanion Companion = new FeatureModeCompanion();
}
