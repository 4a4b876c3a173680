package zoom;

import android.graphics.Rect;

import app.camera5.CaptureSessionHolder;

/** How zoom reaches a camera's requests (ZoomCompat). */
public interface SurfaceAdapter {
    float getMinZoom();

    float getMaxZoom();

    /** Sets the zoom ratio on the request control; the deferred completes once it is issued. */
    u6.b0_2 createZoomRequest(float zoomRatio, CaptureSessionHolder requestControl);

    /** Takes the zoom off the request control. */
    u6.b0_2 createCaptureRequest(CaptureSessionHolder requestControl);

    Rect getSensorActiveArray();
}
