/*
 * Holds one immutable set of system bar style settings: bar colors, icon brightness modes and
 * contrast flags, each a public final field set once by the constructor. Every field has a boxed
 * type, so any of them may be null, and nothing here checks or defaults them, so code that reads
 * them must handle null itself.
 */
package app.widget;

import app.plugin.AutoMode;

/** A system chrome style: status and navigation bar colors, icon brightness and contrast enforcement. */
public final class ConfigModel {
    public final Integer statusBarColor;
    public final AutoMode statusBarIconBrightness;
    public final Boolean systemStatusBarContrastEnforced;
    public final Integer systemNavigationBarColor;
    public final AutoMode systemNavigationBarIconBrightness;
    public final Integer systemNavigationBarDividerColor;
    public final Boolean systemNavigationBarContrastEnforced;

    /**
     * Stores each argument in the field of the same position as given, with no copying or
     * validation.
     */
    public ConfigModel(Integer statusBarColor, AutoMode statusBarIconBrightness, Boolean systemStatusBarContrastEnforced,
            Integer systemNavigationBarColor, AutoMode systemNavigationBarIconBrightness,
            Integer systemNavigationBarDividerColor, Boolean systemNavigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.systemStatusBarContrastEnforced = systemStatusBarContrastEnforced;
        this.systemNavigationBarColor = systemNavigationBarColor;
        this.systemNavigationBarIconBrightness = systemNavigationBarIconBrightness;
        this.systemNavigationBarDividerColor = systemNavigationBarDividerColor;
        this.systemNavigationBarContrastEnforced = systemNavigationBarContrastEnforced;
    }
}
