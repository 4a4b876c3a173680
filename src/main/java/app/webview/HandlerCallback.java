/*
 * Answers one pigeon host-API message: api.kind picks the API, index picks its method, and the
 * argument list is unpacked by position and cast to the types that method takes. A method's return
 * value (null for void methods) goes back as a one-element list, and any throwable becomes a
 * three-element error list, so the Dart side tells them apart by length. Instance-creating methods
 * add the new object to the registrar's InstanceRegistry under the identifier the Dart side sent.
 * Every path except removeAllCookies replies before handle returns.
 */
package app.webview;

import android.content.res.AssetManager;
import android.net.http.SslCertificate;
import android.util.Log;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.channel.MessageSender;
import app.channel.ResponseHandler;

import com.apkhardener.SG;

import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import v5.i_2;

/**
 * The message handler of one pigeon host-API channel: {@link #index} is the method's place in its
 * API's setup. It takes the decoded argument list, calls the API and answers [result], or the
 * error as [code, message, details].
 */
public final class HandlerCallback implements MessageSender {
    public final i_2 api;
    public final int index;

    public HandlerCallback(i_2 api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void handle(Object message, final ResponseHandler reply) {
        // The codec delivers the call's arguments as a List; element 0 is the receiver object, or
        // the new identifier for instance creators.
        List args = (List) message;
        Object result = null;
        try {
            switch (api.kind) {
                case i_2.ASSET_MANAGER:
                    // Index 0 adds a new asset manager API object under the Dart side's
                    // identifier; index 1 lists a path; any higher index looks up a file path by
                    // name.
                    if (index == 0) {
                        instance(args);
                    } else if (index == 1) {
                        result = api.list((AssetManager) args.get(0), (String) args.get(1));
                    } else {
                        result = api.getAssetFilePathByName((String) args.get(1));
                    }
                    break;
                case i_2.COOKIE_MANAGER: {
                    if (index == 0) {
                        instance(args);
                        break;
                    }
                    CookieManager cookies = (CookieManager) args.get(0);
                    // getClass() throws NullPointerException on a null receiver, and the catch
                    // below turns that into an error reply before the API is reached.
                    cookies.getClass();
                    if (index == 1) {
                        api.setCookie(cookies, (String) args.get(1), (String) args.get(2));
                    } else if (index == 2) {
                        // Replies from the asynchronous callback with the value it delivers, then
                        // returns so that the success reply below is not sent as well.
                        api.removeAllCookies(cookies, value -> reply.onResponse(Collections.singletonList(value)));
                        return;
                    } else if (index == 3) {
                        api.setAcceptThirdPartyCookies(cookies, (WebView) args.get(1), (Boolean) args.get(2));
                    } else {
                        result = api.getCookies(cookies, (String) args.get(1));
                    }
                    break;
                }
                case i_2.CLIENT_CERT_REQUEST: {
                    ClientCertRequest request = (ClientCertRequest) args.get(0);
                    request.getClass();
                    if (index == 0) {
                        api.cancel(request);
                    } else if (index == 1) {
                        api.ignore(request);
                    } else {
                        api.proceed(request, (PrivateKey) args.get(1), (List) args.get(2));
                    }
                    break;
                }
                case i_2.SSL_CERTIFICATE_DNAME: {
                    SslCertificate.DName name = (SslCertificate.DName) args.get(0);
                    name.getClass();
                    // Indexes 0 to 3 select the C, D, O and U name getters; any index above 2
                    // falls to getUName.
                    result = index == 0 ? api.getCName(name)
                            : index == 1 ? api.getDName(name)
                            : index == 2 ? api.getOName(name) : api.getUName(name);
                    break;
                }
                case i_2.VIEW: {
                    View view = (View) args.get(0);
                    view.getClass();
                    if (index == 0) {
                        // Casting to Number accepts a decoded Integer or Long, and longValue
                        // widens either one.
                        api.scrollTo(view, ((Number) args.get(1)).longValue(), ((Number) args.get(2)).longValue());
                    } else if (index == 1) {
                        api.scrollBy(view, ((Number) args.get(1)).longValue(), ((Number) args.get(2)).longValue());
                    } else if (index == 2) {
                        result = api.getScrollPosition(view);
                    } else if (index == 3) {
                        api.setVerticalScrollBarEnabled(view, (Boolean) args.get(1));
                    } else if (index == 4) {
                        api.setHorizontalScrollBarEnabled(view, (Boolean) args.get(1));
                    } else if (index == 5) {
                        api.setOverScrollMode(view, ((Number) args.get(1)).longValue());
                    } else {
                        api.setInsetListenerToSetInsetsToZero(view, (List) args.get(1));
                    }
                    break;
                }
                // Any other kind: index 0 registers a new ChromeClient, and higher indexes set a
                // synchronous-return flag in slot index - 1. So index 1 is slot 0 and index 5 is
                // slot 4, matching ChromeClient's five-flag array.
                default: {
                    if (index == 0) {
                        registry().addDartCreatedInstance(((Number) args.get(0)).longValue(), api.newChromeClient());
                        break;
                    }
                    ChromeClient client = (ChromeClient) args.get(0);
                    client.getClass();
                    api.setSynchronousReturnValue(client, index - 1, (Boolean) args.get(1));
                    break;
                }
            }
        } catch (Throwable e) {
            // Returning here keeps the success reply from following the error reply.
            reply.onResponse(wrapError(e));
            return;
        }
        // Void methods leave result null, so their reply is [null].
        reply.onResponse(Collections.singletonList(result));
    }

    InstanceRegistry registry() {
        return (InstanceRegistry) api.a.registry;
    }

    // The API's "instance": its object is added under the Dart side's identifier.
    void instance(List args) {
        registry().addDartCreatedInstance(((Number) args.get(0)).longValue(), api.instance());
    }

    /**
     * The error list order is code, message, details. A v5.a_2 supplies its own three fields; any
     * other throwable gives its simple class name, its toString, and a details string built from
     * its cause and stack trace.
     */
    static List wrapError(Throwable e) {
        if (e instanceof v5.a_2) {
            v5.a_2 error = (v5.a_2) e;
            return Arrays.asList(error.T, error.U, error.V);
        }
        return Arrays.asList(e.getClass().getSimpleName(), e.toString(),
                SG.d("") + e.getCause() + SG.d("") + Log.getStackTraceString(e));
    }
}
