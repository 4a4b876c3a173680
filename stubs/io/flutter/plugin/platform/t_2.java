// Stand-in for the Flutter embedding's PlatformViewsController: the platform views of the
// platform_views channel, by view id.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

public final class t_2 {
    public final p_2 T;
    public final FlutterJNI X;
    public final SparseArray<h_2> e0 = new SparseArray<>();
    public final PlatformViewsHandler p0 = new PlatformViewsHandler(this);
    public final AccessibilityHolder b0 = new AccessibilityHolder();
    /** Whether platform views are kept in sync with the native view hierarchy. */
    public boolean k0 = true;

    public t_2(p_2 registry, FlutterJNI jni) {
        this.T = registry;
        this.X = jni;
    }

    public View p(int viewId) {
        h_2 platformView = e0.get(viewId);
        return platformView == null ? null : platformView.getView();
    }

    /** Whether the view is shown through a virtual display; this controller uses none. */
    public boolean k(int viewId) {
        return false;
    }

    public void u() {
        b0.a = null;
    }

    /** Ends a frame: the views are shown when the frame is not rendered through image readers. */
    public void d(boolean renderedUsingImageReaders) {
        for (int i = 0; i < e0.size(); i++) {
            View view = e0.valueAt(i).getView();
            if (view != null) {
                view.setVisibility(renderedUsingImageReaders ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }
}
