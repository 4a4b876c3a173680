package capture;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/** The resolution, crop rectangle and rotation of a use case's output (ResolutionInfo). */
public final class CropSpec {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public CropSpec(Size resolution, Rect cropRect, int rotationDegrees) {
        resolution.getClass();
        cropRect.getClass();
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropSpec)) {
            return false;
        }
        CropSpec other = (CropSpec) o;
        return resolution.equals(other.resolution) && cropRect.equals(other.cropRect)
                && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resolution, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionInfoInternal{resolution=" + resolution + ", cropRect=" + cropRect
                + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
