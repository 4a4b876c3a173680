// Stand-in for the Flutter embedding's AccessibilityBridge.LocaleStringAttribute: the locale (d)
// of a range of a semantics label.
package io.flutter.view;

public final class n_2 extends p_2 {
    public final String d;

    public n_2(int start, int end, String locale) {
        super(start, end, Type.LOCALE);
        this.d = locale;
    }
}
