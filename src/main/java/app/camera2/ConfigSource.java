package app.camera2;

/** Which table a surface config is checked against. */
public enum ConfigSource {
    CAPTURE_SESSION_TABLES,
    FEATURE_COMBINATION_TABLE
}
