package registry;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.activity.impl.ActivityBindingImpl;
import app.plugin.activity.ActivityAware;
import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The engine's plugin registry: attaches each plugin to the engine when added, and the
 * activity-aware ones to the activity while the engine is attached to one.
 */
public final class PluginHost {
    public final HashMap<Class<?>, FlutterPlugin> plugins = new HashMap<>();
    public final HashMap<Class<?>, ActivityAware> activityAware = new HashMap<>();
    public final FlutterPluginBinding binding;
    public Activity activity;
    public ActivityBindingImpl activityBinding;
    /** Set while the activity is recreated for a configuration change. */
    public boolean detaching;

    public PluginHost(FlutterPluginBinding binding) {
        this.binding = binding;
    }

    public boolean isAttached() {
        return activity != null;
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            Log.w("FlutterEngineCxnRegstry", "Attempted to register plugin (" + plugin
                    + ") but it was already registered with this FlutterEngine (" + this + ").");
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
        if (plugin instanceof ActivityAware) {
            ActivityAware aware = (ActivityAware) plugin;
            activityAware.put(plugin.getClass(), aware);
            if (isAttached()) {
                aware.onAttachedToActivity(activityBinding);
            }
        }
    }

    /** Attaches the activity-aware plugins to the activity (again after a configuration change). */
    public void attachToActivity(Activity activity) {
        if (this.activity != null) {
            detachAll();
        }
        this.activity = activity;
        this.activityBinding = new ActivityBindingImpl(activity);
        boolean reattaching = detaching;
        for (ActivityAware aware : new ArrayList<>(activityAware.values())) {
            if (reattaching) {
                aware.onReattachedToActivityForConfigChanges(activityBinding);
            } else {
                aware.onAttachedToActivity(activityBinding);
            }
        }
        detaching = false;
    }

    /** Detaches the activity-aware plugins from the activity. */
    public void detachAll() {
        if (!isAttached()) {
            return;
        }
        for (ActivityAware aware : new ArrayList<>(activityAware.values())) {
            aware.onDetachedFromActivity();
        }
        releaseAll();
    }

    /** Drops the activity and its binding. */
    public void releaseAll() {
        activity = null;
        activityBinding = null;
    }

    /** Detaches from the app's components before the plugins are removed. */
    public void reset() {
        detachAll();
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return activityBinding != null && activityBinding.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return activityBinding != null && activityBinding.onActivityResult(requestCode, resultCode, data);
    }
}
