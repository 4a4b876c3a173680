// Stand-in for the Flutter embedding's AccessibilityBridge.StringAttribute: a spell-out or locale
// attribute over the range a..b of a semantics label.
package io.flutter.view;

public class p_2 {
    public enum Type {
        SPELLOUT,
        LOCALE
    }

    public final int a;
    public final int b;
    public final Type c;

    public p_2(int start, int end, Type type) {
        this.a = start;
        this.b = end;
        this.c = type;
    }
}
