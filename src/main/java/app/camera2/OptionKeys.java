/*
 * Declares the option keys that a use case config is read by, plus default readers over them. Each
 * reader goes through retrieveOption on the holder's bundle and falls back to a fixed value when
 * the key is absent. The casts in the readers rely on each stored value matching the class its key
 * declares.
 */
package app.camera2;

import android.util.Range;
import android.util.Size;

import java.util.List;

/** The options of a use case's config and the readers for them (UseCaseConfig). */
public interface OptionKeys extends OptionsHolder {
    ConfigOption INPUT_FORMAT = new ConfigOption("inputFormat", Integer.class);
    ConfigOption OUTPUT_FORMAT = new ConfigOption("outputFormat", Integer.class);
    ConfigOption CAPTURE_TYPE_OPTION = new ConfigOption("captureType", camera.CaptureType.class);
    ConfigOption OPTION_SESSION_TYPE = new ConfigOption("sessionType", Integer.class);
    ConfigOption OPTION_STRICT_FRAME_RATE = new ConfigOption("strictFrameRate", Boolean.class);
    ConfigOption OPTION_SURFACE_OCCUPANCY_PRIORITY = new ConfigOption("surfaceOccupancyPriority", Integer.class);
    ConfigOption OPTION_TARGET_FRAME_RATE = new ConfigOption("targetFrameRate", Range.class);
    ConfigOption OPTION_TARGET_RESOLUTION = new ConfigOption("targetResolution", Size.class);
    ConfigOption OPTION_MAX_RESOLUTION = new ConfigOption("maxResolution", Size.class);
    ConfigOption OPTION_DEFAULT_RESOLUTION = new ConfigOption("defaultResolution", Size.class);
    ConfigOption OPTION_SUPPORTED_RESOLUTIONS = new ConfigOption("supportedResolutions", List.class);
    ConfigOption OPTION_STREAM_USE_CASE = new ConfigOption("streamUseCase", DynamicRangeSpec.class);
    ConfigOption OPTION_PREVIEW_STABILIZATION_MODE = new ConfigOption("previewStabilizationMode", Integer.class);
    ConfigOption OPTION_VIDEO_STABILIZATION_MODE = new ConfigOption("videoStabilizationMode", Integer.class);
    ConfigOption OPTION_TARGET_NAME = new ConfigOption("targetName", String.class);

    default int getInputFormat() {
        // Falls back to format 34 when unset, the same value CameraStore stores for preview, video
        // and unknown capture types.
        return (Integer) retrieveOption(INPUT_FORMAT, 34);
    }

    default camera.CaptureType getCaptureType() {
        // Returns null when the config has no capture type, so callers must check for it before
        // switching on the result.
        return (camera.CaptureType) retrieveOption(CAPTURE_TYPE_OPTION, null);
    }

    /**
     * Reads OPTION_STREAM_USE_CASE, the key declared with DynamicRangeSpec.class, and gives
     * DynamicRangeSpec.DEFAULT when the config lacks it.
     */
    default DynamicRangeSpec getDynamicRange() {
        return (DynamicRangeSpec) retrieveOption(OPTION_STREAM_USE_CASE, DynamicRangeSpec.DEFAULT);
    }

    /** Preview stabilization mode: 0 unspecified, 1 off, 2 on. */
    default int getPreviewModeValue() {
        return (Integer) retrieveOption(OPTION_PREVIEW_STABILIZATION_MODE, 0);
    }

    /** Video stabilization mode: 0 unspecified, 1 off, 2 on. */
    default int getModeValue() {
        return (Integer) retrieveOption(OPTION_VIDEO_STABILIZATION_MODE, 0);
    }

    /** Where the size stands in the config's own resolution list, -1 when it is not there. */
    default int valueForSize(Size size) {
        // indexOf matches with Size.equals, so width and height must both match. For example, with
        // the list [1920x1080, 1280x720], 1280x720 gives 1 and 640x480 gives -1. Any size gives -1
        // when the list option is unset.
        List sizes = (List) retrieveOption(OPTION_SUPPORTED_RESOLUTIONS, null);
        return sizes == null ? -1 : sizes.indexOf(size);
    }
}
