package app.camera2;

/** The options that tune how a camera's streams are resolved (the camera config). */
public interface FeatureOptions extends OptionsHolder {
    ConfigOption OPTION_CAPTURE_MODE = new ConfigOption("captureMode", CaptureModeOption.class);
}
