// Stand-in for the Flutter embedding's PlatformViewsAccessibilityDelegate.
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.view.m_2;

public interface l_2 {
    View p(int viewId);

    boolean k(int viewId);

    void f(m_2 accessibilityBridge);

    void u();
}
