package app.util;

import app.assets.AssetApi;
import app.assets.AssetHandler;
import app.camera2.ChannelCodecHolder;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import com.apkhardener.SG;

public abstract class FlutterAssetManagerApi {
    public static void setUp(BinaryMessenger binaryMessenger, AssetApi assetApi) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        binaryMessenger.getClass();
        ChannelCodecHolder codecHolder;
        MessageCodec codec;
        if (assetApi != null && (codecHolder = assetApi.codecHolder) != null) {
            codec = codecHolder.getCodec();
        } else {
            codec = new StandardCodec(2);
        }
        TaskHandler taskHandler = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance", codec, null);
        if (assetApi != null) {
            taskHandler.setHandler(new AssetHandler(assetApi, 0));
        } else {
            taskHandler.setHandler(null);
        }
        TaskHandler taskHandler2 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.list", codec, null);
        if (assetApi != null) {
            taskHandler2.setHandler(new AssetHandler(assetApi, 1));
        } else {
            taskHandler2.setHandler(null);
        }
        TaskHandler taskHandler3 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.getAssetFilePathByName", codec, null);
        if (assetApi != null) {
            taskHandler3.setHandler(new AssetHandler(assetApi, 2));
        } else {
            taskHandler3.setHandler(null);
        }
    }
}
