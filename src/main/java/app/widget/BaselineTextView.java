package app.widget;

import android.content.Context;
import android.widget.EditText;

/** The edit text the emoji helpers attach to: its editable factory and text watcher are theirs. */
public class BaselineTextView extends EditText {
    public BaselineTextView(Context context) {
        super(context);
    }
}
