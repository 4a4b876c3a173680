package app.activity;

import android.content.Context;
import android.widget.FrameLayout;

import engine.Engine;

import java.util.HashSet;

import mouse.CursorHost;

/** The view showing the Flutter UI of an engine; platform views are laid out in it. */
public final class EngineView extends FrameLayout implements CursorHost {
    public Engine engine;
    public final HashSet<ViewListener> listeners = new HashSet<>();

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

    /** Lets go of the engine; the listeners learn the UI is no longer shown. */
    public void detach() {
        engine = null;
        removeAllViews();
        for (ViewListener listener : new HashSet<>(listeners)) {
            listener.onNoLongerDisplayed();
        }
    }
}
