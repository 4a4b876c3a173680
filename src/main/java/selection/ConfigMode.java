package selection;

/** Whether a use case can take part in a feature group. */
public enum ConfigMode {
    DEFINED,
    UNDEFINED
}
