package app.emojiview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches an edit text for text the emoji processor should look at (EmojiTextWatcher). */
public final class WatcherAdapter implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public WatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
