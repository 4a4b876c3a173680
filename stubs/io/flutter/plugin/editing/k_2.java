// Stand-in for the Flutter embedding's TextInputPlugin.InputTarget.Type: what takes the text input.
package io.flutter.plugin.editing;

public enum k_2 {
    NO_TARGET,
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
