package app.activity.impl;

import android.app.Activity;
import android.content.Intent;

import app.messaging.ActivityResultListener;
import app.messaging.RequestListener;
import app.plugin.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.HashSet;

/** The activity binding: the activity, and the plugins' permission-result and activity-result listeners. */
public final class ActivityBindingImpl implements ActivityPluginBinding {
    public final Activity activity;
    public final HashSet<RequestListener> listeners = new HashSet<>();
    public final HashSet<ActivityResultListener> resultListeners = new HashSet<>();

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }

    /** Hands a permission result to the listeners; true when one of them handled it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        for (RequestListener listener : new ArrayList<>(listeners)) {
            handled = listener.handleCall(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }

    /** Hands an activity result to the listeners; true when one of them handled it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }
}
