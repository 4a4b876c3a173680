// Stands in for androidx.preference.EditTextPreference (androidx.preference is not served from Maven Central).
package androidx.preference;

import android.content.Context;

/** A setting typed in as text. */
public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
