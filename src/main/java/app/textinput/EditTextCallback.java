package app.textinput;

import android.widget.EditText;

import input.InitCallback;

import java.lang.ref.WeakReference;

/**
 * Waits for the emoji support on behalf of an edit text (EmojiInputFilter.InitCallbackImpl):
 * once loaded, the text is processed again (see the listener dispatch, bridge2 DispatchTask kind 1).
 */
public final class EditTextCallback extends InitCallback {
    public final WeakReference<EditText> viewRef;

    public EditTextCallback(EditText editText) {
        this.viewRef = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        EditTextHelper.processText(viewRef.get(), 1);
    }
}
