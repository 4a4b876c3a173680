package app.util;

import com.apkhardener.SG;

/**
 * Sets up the SslCertificateDName message channels of the webview_flutter_android plugin.
 */
public abstract class SslCertificateDNameSetup {
    /**
     * Creates one channel per operation. The codec comes from {@code api}'s registrar when there
     * is one, else a new default codec is used. When {@code api} is non-null each channel gets a
     * handler bound to it; otherwise the channel's handler is cleared.
     *
     * @param messenger the messenger used to create the message channels
     * @param api implementation receiving each routed operation, or null to unregister handlers
     */
    public static void setUp(
            final app.messaging.BinaryMessenger messenger, final v5.i_2 api) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        app.camera2.ChannelCodecHolder registrar;
        final app.messaging.MessageCodec codec;
        if (api != null && (registrar = api.a) != null) {
            codec = registrar.getCodec();
        }
        else {
            codec = new app.codec.StandardCodec(2);
        }
        TaskHandler handler = new TaskHandler(messenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getCName", codec, null);
        if (api != null) {
            handler.setHandler(new app.webview.HandlerCallback(api, 0));
        }
        else {
            handler.setHandler(null);
        }
        handler = new TaskHandler(messenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getDName", codec, null);
        if (api != null) {
            handler.setHandler(new app.webview.HandlerCallback(api, 1));
        }
        else {
            handler.setHandler(null);
        }
        handler = new TaskHandler(messenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getOName", codec, null);
        if (api != null) {
            handler.setHandler(new app.webview.HandlerCallback(api, 2));
        }
        else {
            handler.setHandler(null);
        }
        handler = new TaskHandler(messenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getUName", codec, null);
        if (api != null) {
            handler.setHandler(new app.webview.HandlerCallback(api, 3));
        }
        else {
            handler.setHandler(null);
        }
    }
}
