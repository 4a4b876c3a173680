package support;

import android.view.View;

/** Binds a view to the engine's text input: the input client and the view taking the input. */
public final class TextInputBinding {
    public final Object client;
    public View inputView;

    public TextInputBinding(Object client, View inputView) {
        this.client = client;
        this.inputView = inputView;
    }
}
