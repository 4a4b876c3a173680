package app.plugin.engine;

/** A plugin the engine attaches to itself; it gets the engine's messenger and context. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);
}
