package app.activity;

import android.view.KeyEvent;

import app.bridge.DeviceFeatureGate;

/** A responder of the keyboard manager: answers each key event once through its callback. */
public interface KeyEventRecipient {
    void dispatchKeyEvent(KeyEvent event, DeviceFeatureGate callback);
}
