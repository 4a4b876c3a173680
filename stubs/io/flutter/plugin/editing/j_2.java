// Stand-in for the Flutter embedding's TextInputPlugin method handler: the text input channel's
// calls carried out on the plugin a.
package io.flutter.plugin.editing;

import android.graphics.Rect;

import app.plugin.EditingValue;
import app.plugin.InputConfiguration;

import embedding.TaggedValue;

public final class j_2 {
    public final l_2 a;

    public j_2(l_2 plugin) {
        this.a = plugin;
    }

    /** setClient: the framework's text field becomes the input target. */
    public void a(int client, InputConfiguration configuration) {
        a.setClient(client, configuration);
    }

    /** setEditableSizeAndTransform: keeps the field's rectangle (the transform's translation and the size). */
    public void b(double width, double height, double[] transform) {
        int left = (int) Math.round(transform[12]);
        int top = (int) Math.round(transform[13]);
        a.m = new Rect(left, top, left + (int) Math.ceil(width), top + (int) Math.ceil(height));
    }

    /** setEditingState: the text, selection and composing range of the field. */
    public void c(EditingValue value) {
        a.h.set(value);
    }

    /** setPlatformViewClient: a platform view takes the input. */
    public void d(int platformViewId, boolean usesVirtualDisplay) {
        if (usesVirtualDisplay) {
            a.e = new TaggedValue(platformViewId, k_2.VIRTUAL_DISPLAY_PLATFORM_VIEW);
            a.b.restartInput(a.a);
        } else {
            a.e = new TaggedValue(platformViewId, k_2.PHYSICAL_DISPLAY_PLATFORM_VIEW);
        }
    }
}
