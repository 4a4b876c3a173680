package app.util;

import app.camera3.MultiChannelHandler;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import v5.i_2;

/** Sets up the DownloadListener constructor channel (MultiChannelHandler kind 21); a null api clears its handler. */
public abstract class DownloadListenerSetup {
    public static void setUp(BinaryMessenger binaryMessenger, i_2 api) {
        MessageCodec messageCodec;
        if (api == null || api.a == null) {
            messageCodec = new StandardCodec(2);
        } else {
            messageCodec = api.a.getCodec();
        }
        TaskHandler messageChannel = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.DownloadListener.pigeon_defaultConstructor", messageCodec, null);
        if (api != null) {
            messageChannel.setHandler(new MultiChannelHandler(21, api));
        } else {
            messageChannel.setHandler(null);
        }
    }
}
