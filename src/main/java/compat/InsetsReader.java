package compat;

import android.view.View;
import android.view.WindowInsets;

import insets.InsetsSnapshot;

/** Reads a view's root window insets. */
public abstract class InsetsReader {
    /** The insets of the view's window, or null when it is not attached. */
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsSnapshot.toInsets(insets, view);
    }
}
