package options;

/** The target-name option of a use case config. */
public final class TargetKeys {
    public static final app.camera2.ConfigOption TARGET_NAME = app.camera2.OptionKeys.OPTION_TARGET_NAME;

    private TargetKeys() {
    }
}
