package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.callbacks.Consumer;
import app.util.DisplayUtils;

import engine.Engine;

import executors.MainExecutor;

import java.util.HashSet;

import mouse.CursorHost;

import p2.LayoutListenerAdapter;
import p2.WindowLayoutInfo;
import p2.b_2;

/** The view showing the Flutter UI of an engine; platform views are laid out in it. */
public final class EngineView extends FrameLayout implements CursorHost {
    public Engine engine;
    public final HashSet<ViewListener> listeners = new HashSet<>();
    /** Set up with the system channels: the keyboard manager the key events go to first, and the settings sender. */
    public View.OnKeyListener keyboardManager;
    public Runnable settingsSender;
    /** While attached to its window, the activity's window layout: its display features go to the engine. */
    final LayoutListenerAdapter windowInfo = new LayoutListenerAdapter(b_2.getOrCreate(getContext()));
    final Consumer windowInfoListener = layout -> {
        if (engine != null) {
            engine.jni.updateDisplayFeatures(((WindowLayoutInfo) layout).displayFeatures);
        }
    };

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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = DisplayUtils.findActivity(getContext());
        if (activity != null) {
            windowInfo.addWindowLayoutInfoListener(activity, MainExecutor.INSTANCE, windowInfoListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        windowInfo.removeWindowLayoutInfoListener(windowInfoListener);
        super.onDetachedFromWindow();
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
