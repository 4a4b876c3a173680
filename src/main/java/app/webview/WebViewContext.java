/*
 * Forwards four WebView callbacks to the Dart side without handling them here. Each override packs
 * its arguments and a kind number into a CallbackTask and posts it to a main-looper Handler. The
 * callbacks return at once, and the tasks run later on the main thread in posting order.
 */
package app.webview;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.camera5.CallbackTask;

/**
 * The WebViewClient made for the Dart side: form resubmissions, SSL errors, request errors and
 * HTTP errors are sent to the Dart side on the main thread (CallbackTask kinds 4 to 7).
 */
public final class WebViewContext extends WebViewClient {
    public final v5.i_2 assetApi;
    /**
     * Bound to the main looper, so tasks run on the main thread whichever thread WebView calls
     * from.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebViewContext(v5.i_2 api) {
        this.assetApi = api;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        mainHandler.post(new CallbackTask(this, view, dontResend, resend, 4));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // super is not called, so the handler is neither cancelled nor allowed to proceed here; it
        // travels with the task.
        mainHandler.post(new CallbackTask(this, view, handler, error, 5));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        mainHandler.post(new CallbackTask(this, view, request, error, 6));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        mainHandler.post(new CallbackTask(this, view, request, response, 7));
    }
}
