/*
 * Builds a fresh default config for one capture type. Every config gets the capture type, an
 * unspecified target frame rate and session type 0. The switch then adds an input format and a
 * surface occupancy priority, plus a default resolution for preview and analysis only.
 */
package app.camera3;

import android.util.Size;

import app.camera2.CameraSpec;
import app.camera2.CaptureModeOption;
import app.camera2.OptionKeys;
import app.camera2.StreamConfigs;

/** The camera's default config for each kind of use case (UseCaseConfigFactory). */
public final class CameraStore {
    /** Analysis frames default to VGA. */
    public static final Size DEFAULT_ANALYSIS_RESOLUTION = new Size(640, 480);
    /** Preview defaults to 1080p at most. */
    public static final Size DEFAULT_PREVIEW_RESOLUTION = new Size(1920, 1080);

    public CameraSpec getConfig(camera.CaptureType captureType, CaptureModeOption captureMode) {
        // Makes a new CameraSpec on each call, so a caller can change the returned config without
        // affecting others.
        CameraSpec config = new CameraSpec();
        config.insertOption(OptionKeys.CAPTURE_TYPE_OPTION, captureType);
        config.insertOption(OptionKeys.OPTION_TARGET_FRAME_RATE, StreamConfigs.FRAME_RATE_UNSPECIFIED);
        config.insertOption(OptionKeys.OPTION_SESSION_TYPE, 0);
        // Priorities by type are: video 5, image capture 4, preview 2, analysis 1 and any other 0.
        // Image capture and video get no default resolution, so a read of that option returns the
        // caller's fallback.
        switch (captureType) {
            case PREVIEW:
                config.insertOption(OptionKeys.INPUT_FORMAT, 34);
                config.insertOption(OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, 2);
                config.insertOption(OptionKeys.OPTION_DEFAULT_RESOLUTION, DEFAULT_PREVIEW_RESOLUTION);
                break;
            case IMAGE_ANALYSIS:
                config.insertOption(OptionKeys.INPUT_FORMAT, 35);
                config.insertOption(OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, 1);
                config.insertOption(OptionKeys.OPTION_DEFAULT_RESOLUTION, DEFAULT_ANALYSIS_RESOLUTION);
                break;
            case IMAGE_CAPTURE:
                config.insertOption(OptionKeys.INPUT_FORMAT, 256);
                config.insertOption(OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, 4);
                break;
            case VIDEO_CAPTURE:
                config.insertOption(OptionKeys.INPUT_FORMAT, 34);
                config.insertOption(OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, 5);
                break;
            default:
                // Unknown capture types get format 34 with the lowest priority.
                config.insertOption(OptionKeys.INPUT_FORMAT, 34);
                config.insertOption(OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, 0);
                break;
        }
        return config;
    }
}
