package app.camera2;

/** Options every capture use case may carry. */
public final class UseCaseKeys {
    public static final ConfigOption CAPTURE_UNPACKER = new ConfigOption("useCase.captureConfigUnpacker", helpers.CaptureUnpacker.class);

    private UseCaseKeys() {
    }
}
