// Stand-in for the Flutter embedding's ListenableEditingState: the edited text with its selection
// and composing range, telling its listeners about changes.
package io.flutter.plugin.editing;

import android.text.Selection;
import android.text.SpannableStringBuilder;

import app.plugin.EditingValue;

import java.util.ArrayList;

public final class EditingState extends SpannableStringBuilder {
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public int composingStart = -1;
    public int composingEnd = -1;

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    /** Removes the listener. */
    public void e(Object listener) {
        listeners.remove(listener);
    }

    public void set(EditingValue value) {
        replace(0, length(), value.text);
        if (value.selectionStart >= 0 && value.selectionEnd <= length()) {
            Selection.setSelection(this, value.selectionStart, value.selectionEnd);
        } else {
            Selection.removeSelection(this);
        }
        composingStart = value.composingStart;
        composingEnd = value.composingEnd;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
