/*
 * Defers one of several callbacks by storing a target object and up to three arguments, then
 * replaying the call chosen by kind when run on whatever thread executes it. Kinds 0 and 1 forward
 * a camera capture completion or failure to the holder's callback, and kinds 2 and 3 both report
 * an error through a channel holder's result. Kinds 4, 5, 6 and every other value forward a
 * WebView event from a WebViewContext to the messenger held by its asset API, but only while the
 * registry still contains that context.
 */
package app.camera5;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.camera2.ChannelCodecHolder;
import app.camera3.CaptureCallbackHolder;
import app.channel.ChannelHolder;
import app.messaging.BinaryMessenger;
import app.messaging.MessageCodec;
import app.util.TaskHandler;
import app.webview.InstanceRegistry;
import app.webview.ResultCallback;
import app.webview.WebViewContext;

import com.apkhardener.SG;

/**
 * Immutable once built, so the task can be posted to another thread without further
 * synchronization.
 */
public final class CallbackTask implements Runnable {
    /**
     * Selects the switch branch in run, which fixes the types that target and arg1..arg3 must
     * have; any value above 6 is handled as the last WebView case.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The constructor does no type checking; mismatched argument types only surface as a
     * ClassCastException when run executes.
     */
    public CallbackTask(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Each case casts the three arguments to the types its callback needs, makes exactly one
        // call and returns.
        switch (kind) {
            case 0:
                {
                    // Example: kind 0 expects a CaptureCallbackHolder plus session, request and
                    // TotalCaptureResult, in that order.
                    CaptureCallbackHolder holder = (CaptureCallbackHolder) target;
                    CameraCaptureSession session = (CameraCaptureSession) arg1;
                    CaptureRequest request = (CaptureRequest) arg2;
                    TotalCaptureResult result = (TotalCaptureResult) arg3;
                    holder.callback.onCaptureCompleted(session, request, result);
                    return;
                }
            case 1:
                {
                    CaptureCallbackHolder holder = (CaptureCallbackHolder) target;
                    CameraCaptureSession session = (CameraCaptureSession) arg1;
                    CaptureRequest request = (CaptureRequest) arg2;
                    CaptureFailure failure = (CaptureFailure) arg3;
                    holder.callback.onCaptureFailed(session, request, failure);
                    return;
                }
            // Kinds 2 and 3 run identical code, so either value yields the same error(first,
            // second, value) call on the holder's result.
            case 2:
                {
                    ChannelHolder holder = (ChannelHolder) target;
                    String first = (String) arg1;
                    String second = (String) arg2;
                    Object value = arg3;
                    holder.result.error(first, second, value);
                    return;
                }
            case 3:
                {
                    ChannelHolder holder = (ChannelHolder) target;
                    String first = (String) arg1;
                    String second = (String) arg2;
                    Object value = arg3;
                    holder.result.error(first, second, value);
                    return;
                }
            case 4:
                {
                    // Kind 4 expects a WebViewContext, a WebView and two Message objects.
                    WebViewContext context = (WebViewContext) target;
                    WebView view = (WebView) arg1;
                    Message message = (Message) arg2;
                    Message resultMessage = (Message) arg3;
                    v5.i_2 api = context.assetApi;
                    v5.f_2 holder = new v5.f_2(9);
                    ChannelCodecHolder codecHolder = api.a;
                    // Events for a context that is no longer in the registry are not sent through
                    // the messenger.
                    if (!((InstanceRegistry) codecHolder.registry).contains(context)) {
                        String secondText = SG.d("");
                        String firstText = SG.d("");
                        new v5.a_2(firstText, secondText, "");
                    } else {
                        // The messenger and codec come from the same holder as the registry, so
                        // the message is encoded with that holder's codec.
                        BinaryMessenger messenger = (BinaryMessenger) codecHolder.messenger;
                        MessageCodec codec = codecHolder.getCodec();
                        // The event fields are packed together with the context into one value and
                        // sent. Each kind passes its own number and the shared holder to the
                        // ResultCallback that receives the reply.
                        new TaskHandler(messenger, "", codec,
                                null).sendValue(z5.k_2.c(context, view, message, resultMessage), new ResultCallback(28, holder));
                    }
                    return;
                }
            case 5:
                {
                    // Kind 5 expects a WebViewContext, a WebView, an SslErrorHandler and an
                    // SslError.
                    WebViewContext context = (WebViewContext) target;
                    WebView view = (WebView) arg1;
                    SslErrorHandler handler = (SslErrorHandler) arg2;
                    SslError error = (SslError) arg3;
                    v5.i_2 api = context.assetApi;
                    v5.f_2 holder = new v5.f_2(9);
                    ChannelCodecHolder codecHolder = api.a;
                    // The same registry membership check as kind 4 gates sending.
                    if (!((InstanceRegistry) codecHolder.registry).contains(context)) {
                        String secondText = SG.d("");
                        String firstText = SG.d("");
                        new v5.a_2(firstText, secondText, "");
                    } else {
                        BinaryMessenger messenger = (BinaryMessenger) codecHolder.messenger;
                        MessageCodec codec = codecHolder.getCodec();
                        new TaskHandler(messenger, "", codec,
                                null).sendValue(z5.k_2.c(context, view, handler, error), new ResultCallback(29, holder));
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6 expects a WebViewContext, a WebView, a WebResourceRequest and a
                    // WebResourceError.
                    WebViewContext context = (WebViewContext) target;
                    WebView view = (WebView) arg1;
                    WebResourceRequest request = (WebResourceRequest) arg2;
                    WebResourceError error = (WebResourceError) arg3;
                    v5.i_2 api = context.assetApi;
                    v5.f_2 holder = new v5.f_2(9);
                    ChannelCodecHolder codecHolder = api.a;
                    if (!((InstanceRegistry) codecHolder.registry).contains(context)) {
                        String secondText = SG.d("");
                        String firstText = SG.d("");
                        new v5.a_2(firstText, secondText, "");
                    } else {
                        BinaryMessenger messenger = (BinaryMessenger) codecHolder.messenger;
                        MessageCodec codec = codecHolder.getCodec();
                        new TaskHandler(messenger, "",
                                codec, null).sendValue(z5.k_2.c(context, view, request, error), new ResultCallback(25, holder));
                    }
                    return;
                }
            default:
                {
                    // The default branch expects a WebResourceResponse as arg3, so any kind
                    // outside 0 to 6 needs arguments of these types or the casts fail.
                    WebViewContext context = (WebViewContext) target;
                    WebView view = (WebView) arg1;
                    WebResourceRequest request = (WebResourceRequest) arg2;
                    WebResourceResponse response = (WebResourceResponse) arg3;
                    v5.i_2 api = context.assetApi;
                    v5.f_2 holder = new v5.f_2(9);
                    ChannelCodecHolder codecHolder = api.a;
                    if (!((InstanceRegistry) codecHolder.registry).contains(context)) {
                        String secondText = SG.d("");
                        String firstText = SG.d("");
                        new v5.a_2(firstText, secondText, "");
                    } else {
                        BinaryMessenger messenger = (BinaryMessenger) codecHolder.messenger;
                        MessageCodec codec = codecHolder.getCodec();
                        new TaskHandler(messenger, "", codec,
                                null).sendValue(z5.k_2.c(context, view, request, response), new ResultCallback(18, holder));
                    }
                    return;
                }
        }
    }
}
