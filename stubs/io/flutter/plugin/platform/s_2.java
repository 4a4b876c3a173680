// Stand-in for the Flutter embedding's PlatformViewsController2: the platform views of the
// platform_views_2 channel, by view id.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

public final class s_2 {
    public final p_2 T;
    public final FlutterJNI X;
    public final SparseArray<h_2> b0 = new SparseArray<>();
    public final PlatformViewsHandler j0 = new PlatformViewsHandler(this);
    public final AccessibilityHolder a0 = new AccessibilityHolder();

    public s_2(p_2 registry, FlutterJNI jni) {
        this.T = registry;
        this.X = jni;
    }

    public View p(int viewId) {
        h_2 platformView = b0.get(viewId);
        return platformView == null ? null : platformView.getView();
    }

    public void u() {
        a0.a = null;
    }
}
