package app.util;

import app.camera3.MultiChannelHandler;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import v5.i_2;

/**
 * Sets up a pigeon API's default-constructor channel with its MultiChannelHandler kind: 21 the
 * DownloadListener, 26 the JavaScriptChannel (the default branch, which no case of its switches
 * takes); a null api clears its handler.
 */
public abstract class DefaultConstructorSetup {
    public static void setUp(BinaryMessenger binaryMessenger, String apiName, int kind, i_2 api) {
        MessageCodec messageCodec;
        if (api == null || api.a == null) {
            messageCodec = new StandardCodec(2);
        } else {
            messageCodec = api.a.getCodec();
        }
        TaskHandler messageChannel = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android." + apiName + ".pigeon_defaultConstructor", messageCodec, null);
        if (api != null) {
            messageChannel.setHandler(new MultiChannelHandler(kind, api));
        } else {
            messageChannel.setHandler(null);
        }
    }
}
