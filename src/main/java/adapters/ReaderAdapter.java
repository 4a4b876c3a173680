package adapters;

import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import readers.ReaderHandle;

import java.util.concurrent.Executor;

/** A frame reader over a reader handle (AndroidImageReaderProxy). */
public final class ReaderAdapter implements app.camera2.FrameReader {
    public final int kind;
    public final ReaderHandle handle;

    public ReaderAdapter(int kind, ReaderHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public Surface getSurface() {
        return handle.reader.getSurface();
    }

    @Override
    public y.z0_2 acquireLatestImage() {
        Image image = handle.reader.acquireLatestImage();
        return image == null ? null : new imaging.FrameImage(image, new k0.b_2(null, 0, image.getTimestamp()));
    }

    @Override
    public void setListener(app.camera2.l1_2 listener, Executor executor) {
        handle.reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.b(this)),
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()));
    }

    @Override
    public void close() {
        handle.reader.close();
    }
}
