/*
 * Feeds an activity host's launch data to an engine, then tears that link down in stages.
 * populateArgs fills a LaunchArgs with the app id, the entrypoint arguments and an initial route.
 * The app id falls back to the injected AppSettings defaults, and the route falls back to the
 * intent's data URI through extractDeepLink. detachView unhooks the view and its pre-draw
 * listener. detachFromEngine notifies plugins, clears the platform and text-input bindings and
 * reports DETACHED; only when the host reports itself attached does it also destroy the engine and
 * drop it from the static engine map and the cached-engine collector.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;

import app.bridge2.PluginDispatcher;
import app.plugin.activity.ActivityAware;

import channels.LifecycleReporter;
import channels.LifecycleState;

import com.apkhardener.SG;

import engine.Engine;
import engine.EngineListener;
import engine.LaunchArgs;
import engine.MapCollector;

import injection.Injector;

import loader.AppSettings;

import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;

import registry.PluginHost;

import route.RouteSettings;

import trace.TraceLog;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.l_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Holds one host and its engine; the public flags and plugin references are read and cleared by
 * the detach methods below.
 */
public final class ActivityDelegate {
    public ActivityHost host;
    public boolean hostAttached;
    public boolean delegateAttached;
    public boolean destroyed;
    public boolean viewAttached;
    public EngineView flutterView;
    public Integer lastVisibility;
    public Engine engine;
    public PluginDispatcher platformPlugin;
    public l_2 textInputPlugin;
    public PreDrawHandler preDrawListener;
    public final ViewListener viewListener;

    /**
     * The ViewListener is created once here, so detachView can later remove this same instance
     * from the view's listener list.
     */
    public ActivityDelegate(ActivityHost host) {
        // Opaque predicate inserted at build time; it never changes state.
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        this.viewListener = new ViewListener(0, this);
        this.host = host;
        destroyed = false;
    }

    public final void populateArgs(LaunchArgs args) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        String appId = host.getAppId();
        if (appId == null || appId.isEmpty()) {
            appId = ((AppSettings) Injector.instance().loader).defaults.appId;
        }
        RouteSettings settings = new RouteSettings(appId, host.getEntrypointArgs());

        String initialRoute = host.getInitialRoute();
        if (initialRoute == null) {
            initialRoute = extractDeepLink(host.getIntent());
            if (initialRoute == null) {
                initialRoute = "";
            }
        }

        // The serializable extra is cast straight to List; when the extra is absent, extras is
        // left null.
        List args_extra = (List) host.getIntent().getSerializableExtra(SG.d(""));

        args.settings = settings;
        args.initialRoute = initialRoute;
        args.extras = args_extra;
    }

    /**
     * Throws AssertionError while the host still reports itself attached. Otherwise it logs a
     * warning naming the host and its delegate's engine, then detaches the delegate's view before
     * its engine.
     */
    public final void assertDetached() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        boolean attached = host.isAttached();
        ActivityHost currentHost = host;
        if (attached) {
            throw new AssertionError(new StringBuilder(SG.d("")).append(currentHost).append(SG.d("")).toString());
        }
        Log.w(SG.d(""), new StringBuilder(SG.d("")).append(currentHost).append(SG.d("")).append(currentHost.delegate.engine).append(SG.d("")).toString());
        ActivityDelegate delegate = currentHost.delegate;
        if (delegate != null) {
            delegate.detachView();
            currentHost.delegate.detachFromEngine();
        }
    }

    /**
     * Returns quietly when a host is set; otherwise it passes a message to u_2.r.
     */
    public final void ensureHost() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (this.host != null) {
            return;
        }
        androidx.lifecycle.u_2.r(SG.d(""));
    }

    /**
     * Deep linking counts as enabled when the metadata is null or lacks the flag key, and takes
     * the stored boolean when the key is present. If reading the metadata throws
     * NameNotFoundException, it stays disabled. Returns the intent's data URI as a string, or
     * null.
     */
    public final String extractDeepLink(Intent intent) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        boolean isDeepLinkingEnabled = false;

        try {
            BaseBundle meta = host.getMetaData();
            // Reading the constant initializes Constants.
            int mode = Constants.NONE;
            String enableDeepLinking = SG.d("");
            if (meta != null && meta.containsKey(enableDeepLinking)) {
                isDeepLinkingEnabled = meta.getBoolean(enableDeepLinking);
            } else {
                isDeepLinkingEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // Deep linking stays disabled when the metadata cannot be read.
        }

        if (isDeepLinkingEnabled) {
            Uri data = intent.getData();
            if (data != null) {
                return data.toString();
            }
        }
        return null;
    }

    public final void detachView() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        ensureHost();

        // Clearing the field after removal makes a repeated detachView skip this step.
        if (preDrawListener != null) {
            flutterView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }

        // Removal uses the same listener instance built in the constructor.
        if (flutterView != null) {
            flutterView.detach();
            flutterView.listeners.remove(viewListener);
        }
    }

    public final void detachFromEngine() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // The flag is only cleared at the very end, so a second call after a finished detach does
        // nothing.
        if (!delegateAttached) {
            return;
        }
        ensureHost();

        Activity activity = host;
        boolean changingConfigurations = activity.isChangingConfigurations();
        Engine currentEngine = this.engine;

        // On a configuration change, each activity-aware plugin is told it is detaching for config
        // changes and the plugin host then releases all; if the plugin host is not attached, only
        // an error is logged. Without a config change, detachAll runs instead.
        if (changingConfigurations) {
            PluginHost pluginHost = currentEngine.pluginHost;
            if (pluginHost.isAttached()) {
                TraceLog.beginSection(SG.d(""));
                // The catch ends the trace section before rethrowing, and any failure of
                // endSection is added as suppressed, so begin and end stay paired on both paths.
                try {
                    pluginHost.detaching = true;
                    for (ActivityAware activityAware : (Collection<ActivityAware>) ((HashMap) pluginHost.activityAware).values()) {
                        activityAware.onDetachedFromActivityForConfigChanges();
                    }
                    pluginHost.releaseAll();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
            } else {
                Log.e(SG.d(""), SG.d(""));
            }
        } else {
            currentEngine.pluginHost.detachAll();
        }

        // Clears the dispatcher's secondary handler before dropping the reference.
        if (platformPlugin != null) {
            platformPlugin.secondary = null;
            platformPlugin = null;
        }

        l_2 inputBinding = this.textInputPlugin;
        if (inputBinding != null) {
            inputBinding.channel.secondary = null;
            inputBinding.a = null;
            this.textInputPlugin = null;
        }

        // Reports DETACHED while passing along the channel's current focus value.
        Engine lifecycleEngine = this.engine;
        if (lifecycleEngine != null) {
            LifecycleReporter lifecycleChannel = lifecycleEngine.lifecycleChannel;
            lifecycleChannel.report(LifecycleState.DETACHED, lifecycleChannel.focused);
        }

        // Full engine destruction only happens here. When the host is not attached, the engine
        // reference is kept and only delegateAttached is cleared.
        if (host.isAttached()) {
            Engine engine_detach = this.engine;
            FlutterJNI jni = engine_detach.jni;

            for (EngineListener listener : (HashSet<EngineListener>) engine_detach.lifecycleListeners) {
                listener.onEngineDetach();
            }

            PluginHost pluginHost_engine = engine_detach.pluginHost;
            pluginHost_engine.reset();

            HashMap plugins = (HashMap) pluginHost_engine.plugins;
            // Iterates over a copy of the key set because plugins is changed inside the loop, and
            // null entries are skipped. An activity-aware plugin gets onDetachedFromActivity only
            // while the plugin host is attached, and it leaves the activityAware map before
            // onDetachedFromEngine runs.
            for (Class<?> pluginClass : new HashSet<Class<?>>(plugins.keySet())) {
                FlutterPlugin plugin = (FlutterPlugin) plugins.get(pluginClass);
                if (plugin == null) {
                    continue;
                }
                String trace_className = pluginClass.getSimpleName();
                TraceLog.beginSection(SG.d("").concat(trace_className));
                try {
                    if (plugin instanceof ActivityAware) {
                        if (pluginHost_engine.isAttached()) {
                            ((ActivityAware) plugin).onDetachedFromActivity();
                        }
                        ((HashMap) pluginHost_engine.activityAware).remove(pluginClass);
                    }
                    plugin.onDetachedFromEngine((FlutterPluginBinding) pluginHost_engine.binding);
                    plugins.remove(pluginClass);
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
            }
            plugins.clear();

            // Dispose every remaining platform view.
            io.flutter.plugin.platform.t_2 t_engine_detach = engine_detach.platformViews;
            SparseArray array = t_engine_detach.e0;
            // The loop ends only once each x call has removed the first key's entry from the
            // array.
            while (array.size() > 0) {
                int viewId = array.keyAt(0);
                t_engine_detach.p0.x(viewId);
            }
            io.flutter.plugin.platform.s_2 t_2_engine_detach = engine_detach.textures;
            SparseArray array_t_2_engine_detach = t_2_engine_detach.b0;
            while (array_t_2_engine_detach.size() > 0) {
                int viewId = array_t_2_engine_detach.keyAt(0);
                t_2_engine_detach.j0.x(viewId);
            }

            // The message handler and lifecycle listener are unhooked before the native side
            // releases its resources.
            engine_detach.executor.flutterJni.setPlatformMessageHandler(null);
            jni.removeEngineLifecycleListener(engine_detach.engineListener);
            jni.setDeferredComponentManager(null);
            jni.detachFromNativeAndReleaseResources();
            Injector.instance();

            // The id is boxed as Long to match the static map's keys.
            Engine.engines.remove(Long.valueOf(engine_detach.engineId));

            // When the host used a cached engine id, that entry leaves the collector's cache; the
            // singleton collector is created first if it is still null.
            if (host.getCachedEngineId() != null) {
                if (MapCollector.instance == null) {
                    MapCollector.instance = new MapCollector(1);
                }
                MapCollector collector = MapCollector.instance;
                String cachedEngineId = host.getCachedEngineId();
                collector.cache.remove(cachedEngineId);
            }

            // Later reads see no engine.
            this.engine = null;
        }

        this.delegateAttached = false;
    }
}
