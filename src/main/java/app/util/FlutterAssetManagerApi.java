/*
 * Registers the three FlutterAssetManager pigeon message channels on binaryMessenger: instance,
 * list and getAssetFilePathByName. All three use one codec, taken from assetApi's
 * ChannelCodecHolder when both exist, or a new StandardCodec otherwise. Each channel gets a
 * HandlerCallback over the same assetApi, told apart by the integers 0, 1 and 2. A null assetApi
 * leaves every channel with a null handler.
 */
package app.util;

import app.camera2.ChannelCodecHolder;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import app.webview.HandlerCallback;
import com.apkhardener.SG;

import v5.i_2;

public abstract class FlutterAssetManagerApi {
    public static void setUp(BinaryMessenger binaryMessenger, i_2 assetApi) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // Calling getClass() fails fast with a NullPointerException on a null messenger, before
        // any channel is built.
        binaryMessenger.getClass();
        ChannelCodecHolder codecHolder;
        MessageCodec codec;
        if (assetApi != null && (codecHolder = assetApi.a) != null) {
            codec = codecHolder.getCodec();
        } else {
            codec = new StandardCodec(2);
        }
        TaskHandler taskHandler = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance", codec, null);
        if (assetApi != null) {
            taskHandler.setHandler(new HandlerCallback(assetApi, 0));
        } else {
            taskHandler.setHandler(null);
        }
        TaskHandler taskHandler2 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.list", codec, null);
        if (assetApi != null) {
            // 1 marks the list channel for the shared callback class.
            taskHandler2.setHandler(new HandlerCallback(assetApi, 1));
        } else {
            taskHandler2.setHandler(null);
        }
        TaskHandler taskHandler3 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.getAssetFilePathByName", codec, null);
        if (assetApi != null) {
            // 2 marks the path-by-name channel.
            taskHandler3.setHandler(new HandlerCallback(assetApi, 2));
        } else {
            taskHandler3.setHandler(null);
        }
    }
}
