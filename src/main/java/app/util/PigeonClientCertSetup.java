package app.util;

import app.util.lb;
import com.apkhardener.SG;
import p5.f_2;
import p5.m_2;
import u5.b_2;
import v5.a0_2;
import v5.i_2;

public abstract class PigeonClientCertSetup {
    public static void setUpClientCertRequestApi(f_2 binaryMessenger, i_2 clientCertRequestApi) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        m_2 messageCodec;
        binaryMessenger.getClass();
        if (clientCertRequestApi == null || clientCertRequestApi.a == null) {
            messageCodec = new b_2( 2 );
        } else {
            messageCodec = clientCertRequestApi.a.f();
        }
        lb messageChannel = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.cancel" , messageCodec, null);
        if (clientCertRequestApi != null) {
            messageChannel.i(new a0_2(clientCertRequestApi, 0));
        } else {
            messageChannel.i(null);
        }
        lb messageChannel2 = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore" , messageCodec, null);
        if (clientCertRequestApi != null) {
            messageChannel2.i(new a0_2(clientCertRequestApi, 1));
        } else {
            messageChannel2.i(null);
        }
        lb messageChannel3 = new lb(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed" , messageCodec, null);
        if (clientCertRequestApi != null) {
            messageChannel3.i(new a0_2(clientCertRequestApi, 2));
        } else {
            messageChannel3.i(null);
        }
    }
}
