package a5;

import app.bridge.CameraSession;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.concurrent.atomic.AtomicBoolean;

// Barcode scanner: once a camera frame's scan is over, the frame is closed.
public final class s_2 implements OnCompleteListener {
    public final AtomicBoolean closed;
    public final m6.p_2 bitmapRef;
    public final y.n1_2 imageProxy;

    public s_2(AtomicBoolean closed, m6.p_2 bitmapRef, y.n1_2 imageProxy) {
        this.closed = closed;
        this.bitmapRef = bitmapRef;
        this.imageProxy = imageProxy;
    }

    @Override
    public void onComplete(Task task) {
        CameraSession.closeFrame(closed, bitmapRef, imageProxy);
    }
}
