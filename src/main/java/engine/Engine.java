/*
 * Builds a Flutter engine in a fixed order: loader initialization, a FlutterJNI attached to
 * native, and then the messenger, renderer, lifecycle channel and platform-view objects, which
 * share that JNI. A listener added to the JNI passes detach notices on to every entry of
 * lifecycleListeners. The plugin host gets the application context, messenger and renderer. Each
 * engine takes an id from a static counter and is put in the static engines map before plugins are
 * registered.
 */
package engine;

import android.content.Context;
import android.util.Log;

import app.plugin.engine.FlutterPluginBinding;

import channels.LifecycleReporter;

import injection.Injector;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.platform.p_2;
import io.flutter.plugin.platform.s_2;
import io.flutter.plugin.platform.t_2;

import java.util.HashMap;
import java.util.HashSet;

import loader.AppSettings;

import registry.PluginHost;

/**
 * A Flutter engine: its FlutterJNI, the messenger to the Dart side, the renderer's texture
 * registry, the platform views controllers, the system channels and the plugin registry.
 */
public final class Engine {
    /** The running engines by id. */
    public static final HashMap<Long, Engine> engines = new HashMap<>();
    /**
     * Shared by all engines; incremented once per constructed engine.
     */
    static long nextEngineId = 1;

    public final long engineId;
    public final FlutterJNI jni;
    public final DartExecutor executor;
    public final FlutterRenderer renderer;
    public final LifecycleReporter lifecycleChannel;
    public final p_2 platformViewRegistry = new p_2();
    public final t_2 platformViews;
    public final s_2 textures;
    public final PluginHost pluginHost;
    public final HashSet<EngineListener> lifecycleListeners = new HashSet<>();
    public final EngineListener engineListener;

    public Engine(Context context) {
        AppSettings loader = (AppSettings) Injector.instance().loader;
        // The loader is initialized before the JNI is created.
        loader.startInitialization(context);
        jni = new FlutterJNI();
        // The JNI is attached before any of the objects below is given it.
        jni.attachToNative();
        executor = new DartExecutor(jni);
        renderer = new FlutterRenderer(jni);
        lifecycleChannel = new LifecycleReporter(executor);
        platformViews = new t_2(platformViewRegistry, jni);
        textures = new s_2(platformViewRegistry, jni);
        engineListener = new EngineListener() {
            @Override
            public void onEngineDetach() {
                // The loop runs over a copy, so a listener can add or remove listeners during the
                // callback without a ConcurrentModificationException.
                for (EngineListener listener : new HashSet<>(lifecycleListeners)) {
                    listener.onEngineDetach();
                }
            }
        };
        jni.addEngineLifecycleListener(engineListener);
        pluginHost = new PluginHost(new FlutterPluginBinding(context.getApplicationContext(), executor, renderer));
        // The engine is already in engines when the generated registrant runs.
        engineId = nextEngineId++;
        engines.put(engineId, this);
        // Automatic registration depends on the loader's defaults.
        if (loader.defaults.automaticallyRegisterPlugins) {
            registerGeneratedPlugins();
        }
    }

    /** Adds the app's plugins through the generated registrant, found by name as the embedding does. */
    void registerGeneratedPlugins() {
        try {
            // The registrant is found by reflection; if it is absent or fails, a warning is logged
            // and the engine is still built.
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", Engine.class)
                    .invoke(null, this);
        } catch (Exception e) {
            Log.w("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + this
                    + ") but could not find or invoke the GeneratedPluginRegistrant.", e);
        }
    }
}
