/*
 * Failure listener for one frame's scan: closes the frame through the shared closed flag and
 * bitmap holder, then passes a text of the error to the scanner's error callback.
 */
package a5;

import app.bridge.CameraSession;
import app.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

// Barcode scanner: a camera frame's scan failed; the error goes out as an event.
public final class r_2 implements OnFailureListener {
    public final CameraSession scanner;
    public final AtomicBoolean closed;
    public final m6.p_2 bitmapRef;
    public final y.n1_2 imageProxy;

    public r_2(CameraSession scanner, AtomicBoolean closed, m6.p_2 bitmapRef, y.n1_2 imageProxy) {
        this.scanner = scanner;
        this.closed = closed;
        this.bitmapRef = bitmapRef;
        this.imageProxy = imageProxy;
    }

    @Override
    public void onFailure(Exception exception) {
        CameraSession.closeFrame(closed, bitmapRef, imageProxy);
        String message = exception.getLocalizedMessage();
        // With no localized message, toString still gives the exception's class name.
        scanner.errorCallback.f(message == null ? exception.toString() : message);
    }
}
