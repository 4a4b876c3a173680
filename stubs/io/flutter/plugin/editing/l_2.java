// Stand-in for the Flutter embedding's TextInputPlugin: connects the Dart side's text fields to
// the view's input method and the autofill service.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.bridge2.PluginDispatcher;
import app.plugin.InputConfiguration;

import embedding.TaggedValue;

public final class l_2 implements Runnable {
    public View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    /** The input target: its type in value, the client or platform view id in id. */
    public TaggedValue e = new TaggedValue(0, k_2.NO_TARGET);
    public InputConfiguration f;
    /** The autofill group's configurations by unique id hash. */
    public SparseArray<InputConfiguration> g;
    public final EditingState h = new EditingState();
    public Rect m;
    public boolean p;
    public final PluginDispatcher channel;

    public l_2(View view, PluginDispatcher textInputChannel) {
        this.a = view;
        this.b = view.getContext().getSystemService(InputMethodManager.class);
        this.c = Build.VERSION.SDK_INT >= 26 ? view.getContext().getSystemService(AutofillManager.class) : null;
        this.channel = textInputChannel;
        textInputChannel.secondary = new j_2(this);
    }

    /** The editing state changed: the input method is told when the framework client owns it. */
    @Override
    public void run() {
        if (e.value == k_2.FRAMEWORK_CLIENT) {
            b.updateSelection(a, android.text.Selection.getSelectionStart(h), android.text.Selection.getSelectionEnd(h),
                    h.composingStart, h.composingEnd);
        }
    }

    boolean needsAutofill() {
        return g != null;
    }

    /** Tells the autofill service the field was left. */
    public void d() {
        if (Build.VERSION.SDK_INT < 26 || c == null || f == null || f.autofill == null || !needsAutofill()) {
            return;
        }
        c.notifyViewExited(a, f.autofill.uniqueId.hashCode());
    }

    /** Keeps the autofill group of the configuration (none: no autofill). */
    public void e(InputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            g = null;
            return;
        }
        g = new SparseArray<>();
        if (configuration.fields == null) {
            g.put(configuration.autofill.uniqueId.hashCode(), configuration);
            return;
        }
        for (InputConfiguration field : configuration.fields) {
            if (field.autofill != null) {
                g.put(field.autofill.uniqueId.hashCode(), field);
            }
        }
    }

    /** Makes the framework client the input target with the configuration. */
    public void setClient(int client, InputConfiguration configuration) {
        d();
        f = configuration;
        e = new TaggedValue(client, k_2.FRAMEWORK_CLIENT);
        h.e(this);
        h.addListener(this);
        e(configuration);
        p = false;
        b.restartInput(a);
    }
}
