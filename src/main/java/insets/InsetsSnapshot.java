package insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** A view's window insets; impl answers for the platform insets it wraps (none: all consumed). */
public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public static InsetsSnapshot toInsets(WindowInsets insets, View view) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new InsetsSnapshot(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * Whether the insets of the types in the mask are visible: 1 status bars, 2 navigation
         * bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory gestures, 64 tappable
         * element, 128 display cutout.
         */
        public boolean isVisible(int typeMask) {
            if (insets == null || Build.VERSION.SDK_INT < 30) {
                return false;
            }
            int platform = 0;
            int[] types = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                    WindowInsets.Type.captionBar(), WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(),
                    WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(),
                    WindowInsets.Type.displayCutout()};
            for (int i = 0; i < types.length; i++) {
                if ((typeMask & (1 << i)) != 0) {
                    platform |= types[i];
                }
            }
            return insets.isVisible(platform);
        }
    }
}
