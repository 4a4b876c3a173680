package input;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import app.textinput.EditTextCallback;

/**
 * The input filter that marks up emoji as they are typed (EmojiInputFilter). The emoji processor
 * is not in this build: typed text is taken as it is.
 */
public final class EnabledFilter implements InputFilter {
    public final TextView textView;
    public EditTextCallback initCallback;

    public EnabledFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
