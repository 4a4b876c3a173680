/*
 * Wires the webview host APIs to the engine's messenger on attach and unwires them on detach.
 * onAttachedToEngine makes one ChannelCodecHolder registrar and gives each setup its own i_2,
 * built from that registrar and a kind constant that HandlerCallback switches on.
 * onDetachedFromEngine repeats the same setups with null in place of each API, then stops the
 * instance registry's periodic clean-up.
 */
package app.webview;

import app.camera2.ChannelCodecHolder;
import app.messaging.BinaryMessenger;
import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;
import app.util.DefaultConstructorSetup;
import app.util.FlutterAssetManagerApi;
import app.util.PigeonClientCertSetup;
import app.util.PigeonCookieManagerSetup;
import app.util.ScrollViewSetup;
import app.util.SslCertificateDNameSetup;
import app.util.WebChromeClientChannels;

import v5.i_2;

/** webview_flutter_android: makes the pigeon registrar and sets up the host APIs' channels. */
public final class WebViewPlugin implements FlutterPlugin {
    public ChannelCodecHolder registrar;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.binaryMessenger;
        // Made before any API because every i_2 below shares it.
        registrar = new ChannelCodecHolder(messenger, binding.applicationContext);
        FlutterAssetManagerApi.setUp(messenger, new i_2(registrar, i_2.ASSET_MANAGER));
        PigeonCookieManagerSetup.setUpCookieManagerApi(messenger, new i_2(registrar, i_2.COOKIE_MANAGER));
        PigeonClientCertSetup.setUpClientCertRequestApi(messenger, new i_2(registrar, i_2.CLIENT_CERT_REQUEST));
        SslCertificateDNameSetup.setUp(messenger, new i_2(registrar, i_2.SSL_CERTIFICATE_DNAME));
        ScrollViewSetup.setUp(messenger, new i_2(registrar, i_2.VIEW));
        WebChromeClientChannels.setUpChannels(messenger, new i_2(registrar, i_2.WEB_CHROME_CLIENT));
        // Both constructor-only APIs share one setup helper and are told apart by channel name and
        // number.
        DefaultConstructorSetup.setUp(messenger, "DownloadListener", 21, new i_2(registrar, i_2.DOWNLOAD_LISTENER));
        DefaultConstructorSetup.setUp(messenger, "JavaScriptChannel", 26, new i_2(registrar, i_2.JAVASCRIPT_CHANNEL));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.binaryMessenger;
        // Same order as on attach, with null passed instead of an API.
        FlutterAssetManagerApi.setUp(messenger, null);
        PigeonCookieManagerSetup.setUpCookieManagerApi(messenger, null);
        PigeonClientCertSetup.setUpClientCertRequestApi(messenger, null);
        SslCertificateDNameSetup.setUp(messenger, null);
        ScrollViewSetup.setUp(messenger, null);
        WebChromeClientChannels.setUpChannels(messenger, null);
        DefaultConstructorSetup.setUp(messenger, "DownloadListener", 21, null);
        DefaultConstructorSetup.setUp(messenger, "JavaScriptChannel", 26, null);
        // Needs a prior attach, because registrar is null otherwise and this line fails. Setting
        // stopped and removing the pending cleanupTask from the main handler ends the repeated
        // clean-up.
        InstanceRegistry instances = (InstanceRegistry) registrar.registry;
        instances.stopped = true;
        instances.handler.removeCallbacks(instances.cleanupTask);
        // A later attach builds a new registrar and a new registry.
        registrar = null;
    }
}
