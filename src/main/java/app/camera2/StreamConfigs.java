/*
 * Value object for the stream chosen for one use case. Equality and hashing cover resolution,
 * dynamic range, expected frame rate and session type but not implementation options, so two specs
 * that differ only in options compare equal and hash alike.
 */
package app.camera2;

import android.util.Range;
import android.util.Size;

import java.util.Objects;

/** The resolved stream of a use case: its size, dynamic range and frame rate (StreamSpec). */
public final class StreamConfigs {
    /**
     * Range(0, 0) marks that no frame rate was asked for; CameraStore puts it into every default
     * config as the target frame rate.
     */
    public static final Range FRAME_RATE_UNSPECIFIED = new Range(0, 0);

    public final Size resolution;
    public final usecase.StreamOption dynamicRange;
    public final Range expectedFrameRateRange;
    public final CameraSpec implementationOptions;
    public final int sessionType;

    public StreamConfigs(Size resolution, usecase.StreamOption dynamicRange, Range expectedFrameRateRange,
            CameraSpec implementationOptions, int sessionType) {
        // getClass() throws NullPointerException for a null resolution, so equals can call
        // resolution.equals without a null check.
        resolution.getClass();
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StreamConfigs)) {
            return false;
        }
        StreamConfigs other = (StreamConfigs) o;
        return resolution.equals(other.resolution) && Objects.equals(dynamicRange, other.dynamicRange)
                && Objects.equals(expectedFrameRateRange, other.expectedFrameRateRange)
                && sessionType == other.sessionType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resolution, dynamicRange, expectedFrameRateRange, sessionType);
    }

    @Override
    public String toString() {
        return "StreamSpec{resolution=" + resolution + ", dynamicRange=" + dynamicRange
                + ", expectedFrameRateRange=" + expectedFrameRateRange + "}";
    }
}
