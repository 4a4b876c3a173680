package app.camera3;

/** Whether stream specs are resolved with the feature-combination query, without it, or both in turn. */
public enum FeatureComboMode {
    WITHOUT_FEATURE_COMBO,
    WITH_FEATURE_COMBO,
    WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
}
