package app.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import engine.Engine;

import java.util.HashSet;

import mouse.CursorHost;

/** The view showing the Flutter UI of an engine; platform views are laid out in it. */
public final class EngineView extends FrameLayout implements CursorHost {
    public Engine engine;
    public final HashSet<ViewListener> listeners = new HashSet<>();
    /** Set up with the system channels: the keyboard manager the key events go to first, and the settings sender. */
    public View.OnKeyListener keyboardManager;
    public Runnable settingsSender;

    public EngineView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void attach(Engine engine) {
        this.engine = engine;
        for (ViewListener listener : new HashSet<>(listeners)) {
            listener.onDisplayed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (engine != null && keyboardManager != null && keyboardManager.onKey(this, event.getKeyCode(), event))
                || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (engine != null && settingsSender != null) {
            settingsSender.run();
        }
    }

    /** Lets go of the engine; the listeners learn the UI is no longer shown. */
    public void detach() {
        engine = null;
        removeAllViews();
        for (ViewListener listener : new HashSet<>(listeners)) {
            listener.onNoLongerDisplayed();
        }
    }
}
