package app.webview;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient made for the Dart side; it keeps the values its callbacks return at once
 * (file chooser, console message, alert, confirm, prompt), as the Dart side sets them.
 */
public final class ChromeClient extends WebChromeClient {
    public final v5.i_2 api;
    public final boolean[] synchronousReturn = new boolean[5];

    public ChromeClient(v5.i_2 api) {
        this.api = api;
    }
}
