// Stand-in for the Flutter embedding's AccessibilityEventsDelegate: holds the accessibility bridge
// the platform views' accessibility events go to.
package io.flutter.plugin.platform;

import io.flutter.view.m_2;

public final class AccessibilityHolder {
    public m_2 a;
}
