/*
 * Chooses cameras by the direction their lens faces. filter keeps, in the input set's order, each
 * camera whose info reports the selector's lensFacing, or every camera when lensFacing is null.
 * select returns the first camera filter keeps.
 */
package app.core;

import app.camera2.CameraHandle;

import java.util.LinkedHashSet;

/** Picks cameras by the way their lens faces (CameraSelector). */
public final class CameraSelector {
    public static final int LENS_FACING_UNKNOWN = -1;
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final int LENS_FACING_EXTERNAL = 2;

    public static final CameraSelector BACK = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector FRONT = new CameraSelector(LENS_FACING_FRONT);

    private final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    /** The cameras that match; IllegalArgumentException when none does. */
    public LinkedHashSet<CameraHandle> filter(LinkedHashSet<CameraHandle> cameras) {
        LinkedHashSet<CameraHandle> matching = new LinkedHashSet<>();
        for (CameraHandle camera : cameras) {
            // A null selector short-circuits before lensFacing is unboxed for the int comparison.
            // For example, with lensFacing 1 a camera reporting 0 is skipped.
            if (lensFacing == null || camera.getInfo().getLensFacing() == lensFacing) {
                matching.add(camera);
            }
        }
        // An empty result throws, including when the input set is empty, so select never calls
        // next on an empty iterator.
        if (matching.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return matching;
    }

    /** The first matching camera; IllegalArgumentException when none does. */
    public CameraHandle select(LinkedHashSet<CameraHandle> cameras) {
        return filter(cameras).iterator().next();
    }

    @Override
    public String toString() {
        return "CameraSelector{lensFacing=" + lensFacing + "}";
    }
}
