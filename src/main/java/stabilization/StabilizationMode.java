package stabilization;

/** The stabilization a feature group asks for. */
public enum StabilizationMode {
    UNSPECIFIED,
    OFF,
    PREVIEW,
    ON
}
