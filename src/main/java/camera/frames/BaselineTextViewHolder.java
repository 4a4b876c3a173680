package camera.frames;

import android.widget.EditText;

/** Holds the edit text an emoji helper works on. */
public final class BaselineTextViewHolder {
    public final EditText view;

    public BaselineTextViewHolder(EditText view) {
        this.view = view;
    }
}
