/*
 * Registers or clears the three ClientCertRequest message channels on a BinaryMessenger: cancel,
 * ignore and proceed. With an API object, each channel gets a HandlerCallback over that object
 * with index 0, 1 or 2 in that order; with null, each channel's handler is cleared. The codec
 * comes from the API's a field when it is set, otherwise from a new StandardCodec(2).
 */
package app.util;

import com.apkhardener.SG;
import app.codec.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import app.webview.HandlerCallback;
import v5.i_2;

public abstract class PigeonClientCertSetup {
    public static void setUpClientCertRequestApi(BinaryMessenger binaryMessenger, i_2 clientCertRequestApi) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        MessageCodec messageCodec;
        // Forces a NullPointerException on a null messenger before any channel is created.
        binaryMessenger.getClass();
        // A non-null API whose a field is null still gets handlers, but uses the fallback codec.
        if (clientCertRequestApi == null || clientCertRequestApi.a == null) {
            messageCodec = new StandardCodec( 2 );
        } else {
            messageCodec = clientCertRequestApi.a.getCodec();
        }
        // All three channels share the one codec chosen above.
        TaskHandler messageChannel = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.cancel" , messageCodec, null);
        if (clientCertRequestApi != null) {
            messageChannel.setHandler(new HandlerCallback(clientCertRequestApi, 0));
        } else {
            // A null API clears any handler earlier set for this channel name.
            messageChannel.setHandler(null);
        }
        TaskHandler messageChannel2 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore" , messageCodec, null);
        if (clientCertRequestApi != null) {
            messageChannel2.setHandler(new HandlerCallback(clientCertRequestApi, 1));
        } else {
            messageChannel2.setHandler(null);
        }
        TaskHandler messageChannel3 = new TaskHandler(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed" , messageCodec, null);
        if (clientCertRequestApi != null) {
            messageChannel3.setHandler(new HandlerCallback(clientCertRequestApi, 2));
        } else {
            messageChannel3.setHandler(null);
        }
    }
}
