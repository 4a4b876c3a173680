package loader;

import android.content.Context;

import app.config.AppConfig;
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
        if (defaults == null) {
            defaults = AppMetadataReader.readAppInfo(context.getApplicationContext());
        }
    }
}
