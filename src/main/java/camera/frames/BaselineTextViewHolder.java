package camera.frames;

import app.widget.BaselineTextView;

/** Holds the edit text an emoji helper works on. */
public final class BaselineTextViewHolder {
    public final BaselineTextView view;

    public BaselineTextViewHolder(BaselineTextView view) {
        this.view = view;
    }
}
