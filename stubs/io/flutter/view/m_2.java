// Stand-in for the Flutter embedding's AccessibilityBridge, which mirrors the Dart side's semantics
// tree for Android accessibility. No semantics arrive here; it is only handed to the controllers.
package io.flutter.view;

public final class m_2 {
}
