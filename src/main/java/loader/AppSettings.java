/*
 * Reads the app's Flutter settings on the first call only. After the settings are stored, a
 * background thread runs a font task.
 */
package loader;

import android.content.Context;

import app.bridge.DispatchTask2;
import app.config.AppConfig;
import app.fonts.FontHost;
import app.util.AppMetadataReader;

import io.flutter.embedding.engine.FlutterJNI;

/** The Flutter loader: reads the app's Flutter settings once, before an engine starts. */
public final class AppSettings {
    public AppConfig defaults;
    public FlutterJNI engine;

    public AppSettings(FlutterJNI engine) {
        this.engine = engine;
    }

    public void startInitialization(Context context) {
        // A non-null defaults marks initialization as done, so later calls do nothing.
        if (defaults == null) {
            // Reads from the application context, not the context passed in.
            defaults = AppMetadataReader.readAppInfo(context.getApplicationContext());
            // The font task runs on a new thread, so this call returns without waiting for it.
            new Thread(new DispatchTask2(6, new FontHost(this))).start();
        }
    }
}
