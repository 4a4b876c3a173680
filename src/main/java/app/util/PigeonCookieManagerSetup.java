package app.util;

import app.util.lb;
import com.apkhardener.SG;
import p5.f_2;
import p5.m_2;
import u5.b_2;
import v5.b0_2;
import v5.i_2;

public abstract class PigeonCookieManagerSetup {
    public static void setUpCookieManagerApi(f_2 binaryMessenger, i_2 cookieManagerApi) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        m_2 messageCodec;
        binaryMessenger.getClass();
        if (cookieManagerApi == null || cookieManagerApi.a == null) {
            messageCodec = new b_2(2);
        } else {
            messageCodec = cookieManagerApi.a.f();
        }
        lb messageChannel = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel.i(new b0_2(cookieManagerApi, 0));
        } else {
            messageChannel.i(null);
        }
        lb messageChannel2 = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel2.i(new b0_2(cookieManagerApi, 1));
        } else {
            messageChannel2.i(null);
        }
        lb messageChannel3 = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel3.i(new b0_2(cookieManagerApi, 2));
        } else {
            messageChannel3.i(null);
        }
        lb messageChannel4 = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel4.i(new b0_2(cookieManagerApi, 3));
        } else {
            messageChannel4.i(null);
        }
        lb messageChannel5 = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.getCookies" , messageCodec, null);
        if (cookieManagerApi != null) {
            messageChannel5.i(new b0_2(cookieManagerApi, 4));
        } else {
            messageChannel5.i(null);
        }
    }
}
