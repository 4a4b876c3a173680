/*
 * Drives the webview plugin's pigeon host APIs the way the Dart side does: each call encodes its
 * arguments as a list with the registrar's codec, sends it from Dart through the engine's JNI
 * bridge on the API's channel name, and decodes the reply list. Objects are put in the plugin's
 * InstanceRegistry under Dart-chosen identifiers so that encoded arguments refer to them, and are
 * looked up afterwards to check their state. Events raised by platform objects are caught by a
 * Dart-side handler and compared with the arguments they carried. Each test starts from a fresh
 * MainActivity set up in attach.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.RoboCookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.camera2.ChannelCodecHolder;
import app.codec.StandardCodec;
import app.messaging.MessageCodec;

import com.yantu.jianshuyuedu.MainActivity;

import engine.Engine;

import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The webview plugin's host APIs, called by channel name through the engine's messenger as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHostApiTest {
    /**
     * Prefix of every channel name; the API and method are appended, as in "View.scrollTo".
     */
    static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";

    MainActivity activity;
    Engine engine;
    ChannelCodecHolder registrar;
    InstanceRegistry instances;
    MessageCodec codec;

    @Before
    public void attach() {
        // setup() takes the activity through its start-up callbacks, which creates the engine and
        // attaches its plugins, so the lookups below find the webview plugin.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.delegate.engine;
        registrar = ((WebViewPlugin) engine.pluginHost.plugins.get(WebViewPlugin.class)).registrar;
        instances = (InstanceRegistry) registrar.registry;
        // This codec encodes registered objects, which is why tests pass views, requests and other
        // instances straight into call as arguments.
        codec = registrar.getCodec();
    }

    // Sends [args...] on the API method's channel; the decoded reply list.
    List call(String method, Object... args) {
        return send(method, codec.encodeMessage(Arrays.asList(args)));
    }

    List send(String method, ByteBuffer message) {
        List<Object> replies = new ArrayList<>();
        // The reply callback must run inside sendFromDart: the size check below fails if the
        // handler answers later or never.
        engine.jni.sendFromDart(PREFIX + method, message, reply -> replies.add(codec.decodeMessage(reply)));
        assertEquals(1, replies.size());
        return (List) replies.get(0);
    }

    Object add(long identifier, Object instance) {
        // Registers the object under the given identifier as if Dart had created it, so host API
        // calls can name it.
        instances.addDartCreatedInstance(identifier, instance);
        return instance;
    }

    @Test
    public void assetManagerListsFolderAndGivesAssetPath() {
        // The instance call stores the context's AssetManager under identifier 1 and replies with
        // a one-element list holding null, the void result.
        assertEquals(Collections.singletonList(null), call("FlutterAssetManager.instance", 1L));
        Object assets = instances.getInstance(1);
        assertSame(activity.getApplicationContext().getAssets(), assets);
        assertEquals(Arrays.asList("index.html", "page.css"), call("FlutterAssetManager.list", assets, "webview").get(0));
        // A folder with no entries lists as empty, not as an error.
        assertEquals(Collections.emptyList(), call("FlutterAssetManager.list", assets, "no_such_folder").get(0));
        // No assets folder is named in the manifest (its meta-data name is hidden): the path is relative to "".
        assertEquals("/images/a.png", call("FlutterAssetManager.getAssetFilePathByName", assets, "images/a.png").get(0));
    }

    @Test
    public void cookiesSetReadAllowedAndRemoved() {
        final List<Object> thirdParty = new ArrayList<>();
        // The override records the view and flag the host API passes through, in that order.
        Object cookies = add(2, new RoboCookieManager() {
            @Override
            public void setAcceptThirdPartyCookies(WebView view, boolean accept) {
                thirdParty.add(view);
                thirdParty.add(accept);
            }
        });
        call("CookieManager.setCookie", cookies, "https://example.com", "a=1");
        call("CookieManager.setCookie", cookies, "https://example.com", "b=2");
        // Both cookies set for the same URL come back joined by "; " in the order they were set.
        assertEquals("a=1; b=2", call("CookieManager.getCookies", cookies, "https://example.com").get(0));
        WebView view = (WebView) add(3, new WebView(activity));
        call("CookieManager.setAcceptThirdPartyCookies", cookies, view, true);
        // The view argument was registered as 3, so the host API resolved it back to this same
        // object.
        assertEquals(Arrays.asList(view, true), thirdParty);
        // Robolectric's cookie manager answers true whether or not there was a cookie to remove.
        assertEquals(Collections.singletonList(true), call("CookieManager.removeAllCookies", cookies));
        // After removal getCookies replies with null, not an empty string.
        assertNull(call("CookieManager.getCookies", cookies, "https://example.com").get(0));
    }

    @Test
    public void certificateNamesOfIssuedTo() {
        SslCertificate certificate = new SslCertificate("CN=host.example, O=Org, OU=Unit", "CN=issuer", "", "");
        Object name = add(4, certificate.getIssuedTo());
        // Only the issued-to name is registered; the getters pick its CN, O and OU parts, and
        // getDName returns the whole string.
        assertEquals("host.example", call("SslCertificateDName.getCName", name).get(0));
        assertEquals("CN=host.example, O=Org, OU=Unit", call("SslCertificateDName.getDName", name).get(0));
        assertEquals("Org", call("SslCertificateDName.getOName", name).get(0));
        assertEquals("Unit", call("SslCertificateDName.getUName", name).get(0));
    }

    @Test
    public void clientCertificateRequestAnswered() throws Exception {
        final List<Object> answers = new ArrayList<>();
        Object request = add(5, new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "example.com"; }
            public int getPort() { return 443; }
            public void proceed(PrivateKey key, X509Certificate[] chain) { answers.add(key); answers.add(chain.length); }
            public void ignore() { answers.add("ignore"); }
            public void cancel() { answers.add("cancel"); }
        });
        PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        // The empty list is the certificate chain, so proceed receives the key registered as 6 and
        // a chain of length 0.
        call("ClientCertRequest.proceed", request, add(6, key), Collections.emptyList());
        call("ClientCertRequest.ignore", request);
        call("ClientCertRequest.cancel", request);
        // Each host method forwards to the matching request method once, in call order.
        assertEquals(Arrays.asList(key, 0, "ignore", "cancel"), answers);
    }

    @Test
    public void viewScrollsAndScrollBarsAndOverScrollSet() {
        View view = (View) add(7, new View(activity));
        // Dart integers arrive as longs; scrolling to (10, 20) and then by (5, -5) leaves the view
        // at (15, 15).
        call("View.scrollTo", view, 10L, 20L);
        call("View.scrollBy", view, 5L, -5L);
        Point position = (Point) call("View.getScrollPosition", view).get(0);
        assertEquals(new Point(15, 15), position);
        call("View.setVerticalScrollBarEnabled", view, false);
        call("View.setHorizontalScrollBarEnabled", view, true);
        // Mode 2 is View.OVER_SCROLL_NEVER, as the last assertion checks.
        call("View.setOverScrollMode", view, 2L);
        assertFalse(view.isVerticalScrollBarEnabled());
        assertTrue(view.isHorizontalScrollBarEnabled());
        assertEquals(View.OVER_SCROLL_NEVER, view.getOverScrollMode());
    }

    @Test
    public void chromeClientMadeAndSynchronousReturnValuesStored() {
        // The default constructor creates the client under identifier 8, the Dart-chosen one.
        call("WebChromeClient.pigeon_defaultConstructor", 8L);
        ChromeClient client = (ChromeClient) instances.getInstance(8);
        String[] setters = {"OnShowFileChooser", "OnConsoleMessage", "OnJsAlert", "OnJsConfirm", "OnJsPrompt"};
        for (int i = 0; i < setters.length; i++) {
            // The setter names are listed in the order of synchronousReturn's slots, so setter i
            // must set flag i.
            call("WebChromeClient.setSynchronousReturnValueFor" + setters[i], client, true);
            assertTrue(setters[i], client.synchronousReturn[i]);
        }
    }

    // The event channels' names are hidden (""): Dart listens there and answers each event.
    List<List> eventsSentToDart() {
        final List<List> events = new ArrayList<>();
        // Replying with an empty list gives each event a successful void answer.
        engine.jni.setDartHandler("", (message, reply) -> {
            events.add((List) codec.decodeMessage(message));
            reply.reply(codec.encodeMessage(Collections.emptyList()));
        });
        return events;
    }

    @Test
    public void webViewClientEventsSentToDart() {
        List<List> events = eventsSentToDart();
        // The client is registered as 9 before its callbacks fire, so the events can refer to it
        // by that identifier.
        WebViewContext client = (WebViewContext) add(9, new WebViewContext(new v5.i_2(registrar, v5.i_2.WEB_VIEW_CLIENT)));
        WebView view = new WebView(activity);
        SslError sslError = new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("CN=host.example", "CN=issuer", "", ""), "https://example.com");
        SslErrorHandler handler = new SslErrorHandler();
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://example.com/a"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null);
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "host lookup"; }
        };
        Message dontResend = Message.obtain();
        Message resend = Message.obtain();

        client.onReceivedSslError(view, handler, sslError);
        client.onReceivedError(view, request, error);
        client.onReceivedHttpError(view, request, response);
        client.onFormResubmission(view, dontResend, resend);
        // Idling the main looper runs anything posted there, so all four events reach the Dart
        // handler before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // Each event lists the client first and then the callback's arguments in their order.
        assertEquals(Arrays.asList(
                Arrays.asList(client, view, handler, sslError),
                Arrays.asList(client, view, request, error),
                Arrays.asList(client, view, request, response),
                Arrays.asList(client, view, dontResend, resend)), events);
        // The platform objects were handed identifiers; the client keeps the one Dart gave it.
        assertEquals(Long.valueOf(9), instances.getIdentifier(client));
        // The view was never added by the test; sending the event registered it.
        assertTrue(instances.contains(view));
    }

    @Test
    public void downloadListenerAndJavaScriptChannelMadeAndSendTheirEvents() {
        List<List> events = eventsSentToDart();
        assertEquals(Collections.singletonList(null), call("DownloadListener.pigeon_defaultConstructor", 10L));
        assertEquals(Collections.singletonList(null), call("JavaScriptChannel.pigeon_defaultConstructor", 11L, "channel"));
        v5.o_2 listener = (v5.o_2) instances.getInstance(10);
        v5.u_2 channel = (v5.u_2) instances.getInstance(11);
        assertEquals("channel", channel.name);
        // Reusing an identifier fails: the reply's second element carries the error message.
        assertEquals("java.lang.IllegalArgumentException: Identifier has already been added: 10",
                call("DownloadListener.pigeon_defaultConstructor", 10L).get(1));
        assertEquals("java.lang.IllegalArgumentException: Identifier has already been added: 11",
                call("JavaScriptChannel.pigeon_defaultConstructor", 11L, "other").get(1));

        // The 42L length and each string pass through unchanged as the event's arguments.
        listener.onDownloadStart("https://example.com/a.pdf", "agent", "attachment", "application/pdf", 42L);
        channel.postMessage("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(
                Arrays.asList(listener, "https://example.com/a.pdf", "agent", "attachment", "application/pdf", 42L),
                Arrays.asList(channel, "hello")), events);
    }

    @Test
    public void unknownInstanceAnswersPigeonError() {
        // [instance 424242, 1, 1] as Dart writes it: no instance has that identifier.
        StandardCodec.Output out = new StandardCodec.Output();
        // Building the bytes by hand lets the message carry an identifier that no registered
        // object has.
        out.write(12);
        StandardCodec.writeSize(out, 3);
        out.write(128);
        ((StandardCodec) codec).writeValue(out, 424242L);
        ((StandardCodec) codec).writeValue(out, 1L);
        ((StandardCodec) codec).writeValue(out, 1L);
        List reply = send("View.scrollTo", out.directBuffer());
        // An error reply has three elements; the first is the error code, here the exception's
        // simple class name.
        assertEquals(3, reply.size());
        assertEquals("NullPointerException", reply.get(0));
    }
}
