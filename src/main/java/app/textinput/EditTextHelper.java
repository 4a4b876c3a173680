package app.textinput;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

/**
 * Processes an edit text's text again once the emoji support has loaded (load state 1),
 * keeping the selection. The emoji processor (EmojiCompat.process) is not in this build, so the
 * text is set back as it is.
 */
public abstract class EditTextHelper {
    public static void processText(EditText editText, int loadState) {
        if (editText == null || loadState != 1 || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getText();
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        editText.setText(text);
        Editable updated = editText.getText();
        if (start >= 0 && end >= 0 && end <= updated.length()) {
            Selection.setSelection(updated, start, end);
        }
    }
}
