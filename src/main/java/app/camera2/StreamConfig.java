/*
 * Immutable record of one surface already attached to the camera: its size-class config, exact
 * format and size, dynamic range, capture types, options, session type and frame-rate demands, all
 * set once through the constructor.
 */
package app.camera2;

import android.util.Range;
import android.util.Size;

import java.util.List;

/** A surface already attached to the camera, as stream resolution sees it (AttachedSurfaceInfo). */
public final class StreamConfig {
    /**
     * This is the table view of the surface, a format kind plus a size category, kept alongside
     * the exact imageFormat and size below.
     */
    public final SurfaceRequestHolder surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final usecase.StreamOption dynamicRange;
    public final List captureTypes;
    public final CameraSpec implementationOptions;
    public final int sessionType;
    public final Range targetFrameRate;
    public final boolean strictFrameRateRequired;
    public final int occupiedIndex;

    public StreamConfig(SurfaceRequestHolder surfaceConfig, int imageFormat, Size size,
            usecase.StreamOption dynamicRange, List captureTypes, CameraSpec implementationOptions,
            int sessionType, Range targetFrameRate, boolean strictFrameRateRequired, int occupiedIndex) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRateRequired = strictFrameRateRequired;
        this.occupiedIndex = occupiedIndex;
    }

    @Override
    public String toString() {
        // Leaves dynamic range, capture types, options, session type and frame-rate fields out of
        // the text.
        return "AttachedSurfaceInfo{" + surfaceConfig + ", format=" + imageFormat + ", size=" + size + "}";
    }
}
