/*
 * Bundles what a plugin gets from its engine: the application context, the messenger that channels
 * are built on, and a texture registry. All three are final and set once.
 */
package app.plugin.engine;

import android.content.Context;

import app.messaging.BinaryMessenger;

import io.flutter.view.TextureRegistry;

/** What a plugin receives from the engine it is attached to. */
public final class FlutterPluginBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final TextureRegistry renderer;

    public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger, TextureRegistry renderer) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
        this.renderer = renderer;
    }
}
