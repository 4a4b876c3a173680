package helpers;

/** Fills a capture config from a use case's options (CaptureConfig.OptionUnpacker). */
public interface CaptureUnpacker {
    void unpack(app.camera2.CaptureOptions options, app.camera2.CaptureConfigBuilder builder);
}
