package app.activity;

import android.view.ViewTreeObserver;

/** Holds back drawing of the Flutter view until the Dart side has drawn its first frame. */
public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final ActivityDelegate delegate;

    public PreDrawHandler(ActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onPreDraw() {
        return delegate.viewAttached;
    }
}
