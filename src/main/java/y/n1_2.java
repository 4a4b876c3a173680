/*
 * Wraps a frame U together with a separately supplied info X. i() returns X, and every other frame
 * accessor forwards to U. close is synchronized and guarded by the closed flag, so U is closed
 * only once however often close is called; isClosed reports that flag.
 */
package y;

import android.media.Image;

/** A frame with the info set by the camera (SettableImageProxy): U is the frame, X its info. */
public final class n1_2 implements z0_2 {
    public final z0_2 U;
    public final t0_2 X;
    private boolean closed;

    public n1_2(z0_2 image, t0_2 info) {
        this.U = image;
        this.X = info;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            U.close();
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public capture.PlaneAccess[] c() {
        return U.c();
    }

    @Override
    public t0_2 i() {
        return X;
    }

    @Override
    public Image u() {
        return U.u();
    }

    @Override
    public int getFormat() {
        return U.getFormat();
    }

    @Override
    public int getWidth() {
        return U.getWidth();
    }

    @Override
    public int getHeight() {
        return U.getHeight();
    }
}
