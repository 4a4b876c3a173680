/*
 * Forwards each download the web view starts to the Dart side as one message: the listener itself,
 * then the url, user agent, content disposition, MIME type and content length.
 */
package v5;

import android.webkit.DownloadListener;

import app.camera2.ChannelCodecHolder;
import app.messaging.BinaryMessenger;
import app.util.TaskHandler;
import app.webview.InstanceRegistry;
import app.webview.ResultCallback;

import com.apkhardener.SG;

import java.util.Arrays;

/** A download listener the Dart side made: each download the web view starts is sent to the Dart side. */
public final class o_2 implements DownloadListener {
    public final i_2 api;

    public o_2(i_2 api) {
        this.api = api;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        ChannelCodecHolder registrar = api.a;
        // Events for a listener no longer held in the instance registry are dropped without
        // sending.
        if (!((InstanceRegistry) registrar.registry).contains(this)) {
            return;
        }
        // A new sender is made for each event, and its reply goes to a ResultCallback that wraps
        // an f_2.
        new TaskHandler((BinaryMessenger) registrar.messenger, SG.d(""), registrar.getCodec(), null)
                .sendValue(Arrays.asList(this, url, userAgent, contentDisposition, mimetype, contentLength),
                        new ResultCallback(8, new f_2(8)));
    }
}
