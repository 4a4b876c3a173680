/*
 * An immutable value describing how to crop and rotate camera frames; SurfaceRequest keeps the
 * latest one and hands it to its listener through TransformationTask.
 */
package app.core;

import android.graphics.Rect;

/** How the camera's frames must be cropped and turned for display (SurfaceRequest.TransformationInfo). */
public final class TransformationInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean hasCameraTransform;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
    }

    @Override
    public String toString() {
        // hasCameraTransform is not part of the printed form.
        return "TransformationInfo{cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees
                + ", targetRotation=" + targetRotation + "}";
    }
}
