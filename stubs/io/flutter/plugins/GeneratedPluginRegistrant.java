// Stand-in for the GeneratedPluginRegistrant that the Flutter tool writes into an app: it adds
// every plugin the app depends on to the engine. The engine finds it by name.
package io.flutter.plugins;

import android.util.Log;

import app.bridge.FlutterPluginHost;
import app.bridge3.ActivityAwarePlugin;
import app.deviceinfo.PackageInfoPlugin;
import app.securestorage.SecureStoragePlugin;
import app.webview.WebViewPlugin;

import engine.Engine;

public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(Engine engine) {
        try {
            engine.pluginHost.add(new FlutterPluginHost());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin mobile_scanner", e);
        }
        try {
            engine.pluginHost.add(new PackageInfoPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin package_info_plus", e);
        }
        try {
            engine.pluginHost.add(new ActivityAwarePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin permission_handler_android", e);
        }
        try {
            engine.pluginHost.add(new SecureStoragePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_secure_storage", e);
        }
        try {
            engine.pluginHost.add(new WebViewPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin webview_flutter_android", e);
        }
    }
}
