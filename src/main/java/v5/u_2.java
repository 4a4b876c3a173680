package v5;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.bridge.DispatchTask;

/**
 * A JavaScript channel the Dart side made: the page's postMessage calls go, on the main thread, to
 * the Dart side (DispatchTask's default branch).
 */
public final class u_2 {
    public final String name;
    public final i_2 owner;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public u_2(String channelName, i_2 api) {
        this.name = channelName;
        this.owner = api;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        mainHandler.post(new DispatchTask(29, this, message));
    }
}
