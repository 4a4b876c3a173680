/*
 * Pairs a result code from 0 to 4 with the surface it concerns, to tell a surface provider what
 * happened to the surface it gave.
 */
package app.core;

import android.view.Surface;

/** What became of a surface given to a surface request (SurfaceRequest.Result). */
public class SurfaceEvent {
    public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
    public static final int RESULT_REQUEST_CANCELLED = 1;
    public static final int RESULT_INVALID_SURFACE = 2;
    public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;
    public static final int RESULT_WILL_NOT_PROVIDE_SURFACE = 4;

    public final int resultCode;
    /**
     * May be null, as when a request is cancelled before any surface was given.
     */
    public final Surface surface;

    public SurfaceEvent(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
}
