package app.util;

import app.camera3.MultiChannelHandler;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import v5.i_2;

/**
 * Sets up the JavaScriptChannel constructor channel (MultiChannelHandler's default branch; kind 26, the
 * one no branch of its switches takes); a null api clears its handler.
 */
public abstract class JavaScriptChannelSetup {
    public static void setUp(BinaryMessenger binaryMessenger, i_2 api) {
        MessageCodec messageCodec;
        if (api == null || api.a == null) {
            messageCodec = new StandardCodec(2);
        } else {
            messageCodec = api.a.getCodec();
        }
        TaskHandler messageChannel = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.pigeon_defaultConstructor", messageCodec, null);
        if (api != null) {
            messageChannel.setHandler(new MultiChannelHandler(26, api));
        } else {
            messageChannel.setHandler(null);
        }
    }
}
