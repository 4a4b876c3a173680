/*
 * Registers or clears the five CookieManager message channels on a BinaryMessenger: instance,
 * setCookie, removeAllCookies, setAcceptThirdPartyCookies and getCookies. With an API object, each
 * channel gets a HandlerCallback over it with index 0 to 4 in that order; with null, every handler
 * is cleared. The codec is taken from the API's a field, or a new StandardCodec(2) when the API or
 * that field is null.
 */
package app.util;

import com.apkhardener.SG;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import app.webview.HandlerCallback;
import v5.i_2;

public abstract class PigeonCookieManagerSetup {
    public static void setUpCookieManagerApi(BinaryMessenger binaryMessenger, i_2 cookieManagerApi) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        MessageCodec messageCodec;
        // Forces a NullPointerException on a null messenger before anything is registered.
        binaryMessenger.getClass();
        // A non-null API with a null a field still gets all five handlers, only with the fallback
        // codec.
        if (cookieManagerApi == null || cookieManagerApi.a == null) {
            messageCodec = new StandardCodec(2);
        } else {
            messageCodec = cookieManagerApi.a.getCodec();
        }
        // One codec instance serves all five channels.
        TaskHandler messageChannel = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance" , messageCodec, null);
        if (cookieManagerApi != null) {
            // The index tells the channels apart within the one API object: 0 here, then 1 to 4
            // for the channels below.
            messageChannel.setHandler(new HandlerCallback(cookieManagerApi, 0));
        } else {
            // With a null API, the handler for this channel name is cleared.
            messageChannel.setHandler(null);
        }
        TaskHandler messageChannel2 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel2.setHandler(new HandlerCallback(cookieManagerApi, 1));
        } else {
            messageChannel2.setHandler(null);
        }
        TaskHandler messageChannel3 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel3.setHandler(new HandlerCallback(cookieManagerApi, 2));
        } else {
            messageChannel3.setHandler(null);
        }
        TaskHandler messageChannel4 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel4.setHandler(new HandlerCallback(cookieManagerApi, 3));
        } else {
            messageChannel4.setHandler(null);
        }
        // getCookies is the last channel and gets index 4.
        TaskHandler messageChannel5 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.getCookies" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel5.setHandler(new HandlerCallback(cookieManagerApi, 4));
        } else {
            messageChannel5.setHandler(null);
        }
    }
}
