package input;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.bridge2.PluginDispatcher;

/**
 * Wraps an edit text's key listener (EmojiKeyListener): delete and forward delete next to an
 * emoji span remove the whole emoji; every other key goes to the wrapped listener.
 */
public final class WrappingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public WrappingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                handled = PluginDispatcher.deleteSpanAtCursor(text, event, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                handled = PluginDispatcher.deleteSpanAtCursor(text, event, true);
                break;
            default:
                handled = false;
        }
        return handled || delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }
}
