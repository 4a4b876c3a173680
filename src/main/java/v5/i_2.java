package v5;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Insets;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.camera2.ChannelCodecHolder;
import app.util.AppMetadataReader;
import app.webview.ChromeClient;

import com.apkhardener.SG;

import java.io.File;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

/**
 * webview_flutter_android's pigeon host APIs, one class for all: {@link #kind} names the API
 * (asset manager, cookie manager, client certificate request, certificate name, view, chrome
 * client, web view client, JavaScript channel, download listener), {@link #a} is the registrar
 * that hands out the codec and the instance manager. The methods do each call's work on
 * android.webkit and the app's assets.
 */
public final class i_2 {
    public static final int ASSET_MANAGER = 0;
    public static final int COOKIE_MANAGER = 1;
    public static final int CLIENT_CERT_REQUEST = 2;
    public static final int SSL_CERTIFICATE_DNAME = 3;
    public static final int VIEW = 4;
    public static final int WEB_CHROME_CLIENT = 5;
    public static final int WEB_VIEW_CLIENT = 6;
    public static final int JAVASCRIPT_CHANNEL = 7;
    public static final int DOWNLOAD_LISTENER = 8;

    public final ChannelCodecHolder a;
    public final int kind;

    public i_2(ChannelCodecHolder registrar, int kind) {
        this.a = registrar;
        this.kind = kind;
    }

    /** The object the API's "instance" call stands for: the app's assets or the cookie manager. */
    public Object instance() {
        return kind == ASSET_MANAGER ? a.context.getAssets() : CookieManager.getInstance();
    }

    public ChromeClient newChromeClient() {
        return new ChromeClient(this);
    }

    // FlutterAssetManager

    public List<String> list(AssetManager assets, String path) throws IOException {
        String[] names = assets.list(path);
        return names == null ? Arrays.<String>asList() : Arrays.asList(names);
    }

    /** The path in the APK's assets of a Flutter asset (under the app's Flutter assets folder). */
    public String getAssetFilePathByName(String name) {
        Context context = a.context;
        String folder = AppMetadataReader.readAppInfo(context).appId;
        return (folder == null ? SG.d("") : folder) + File.separator + name;
    }

    // CookieManager

    public void setCookie(CookieManager cookies, String url, String value) {
        cookies.setCookie(url, value);
    }

    public void removeAllCookies(CookieManager cookies, ValueCallback<Boolean> callback) {
        cookies.removeAllCookies(callback);
    }

    public void setAcceptThirdPartyCookies(CookieManager cookies, WebView view, boolean accept) {
        cookies.setAcceptThirdPartyCookies(view, accept);
    }

    public String getCookies(CookieManager cookies, String url) {
        return cookies.getCookie(url);
    }

    // ClientCertRequest

    public void cancel(ClientCertRequest request) {
        request.cancel();
    }

    public void ignore(ClientCertRequest request) {
        request.ignore();
    }

    public void proceed(ClientCertRequest request, PrivateKey key, List<X509Certificate> chain) {
        request.proceed(key, chain.toArray(new X509Certificate[0]));
    }

    // SslCertificate.DName

    public String getCName(SslCertificate.DName name) {
        return name.getCName();
    }

    public String getDName(SslCertificate.DName name) {
        return name.getDName();
    }

    public String getOName(SslCertificate.DName name) {
        return name.getOName();
    }

    public String getUName(SslCertificate.DName name) {
        return name.getUName();
    }

    // View

    public void scrollTo(View view, long x, long y) {
        view.scrollTo((int) x, (int) y);
    }

    public void scrollBy(View view, long x, long y) {
        view.scrollBy((int) x, (int) y);
    }

    public Point getScrollPosition(View view) {
        return new Point(view.getScrollX(), view.getScrollY());
    }

    public void setVerticalScrollBarEnabled(View view, boolean enabled) {
        view.setVerticalScrollBarEnabled(enabled);
    }

    public void setHorizontalScrollBarEnabled(View view, boolean enabled) {
        view.setHorizontalScrollBarEnabled(enabled);
    }

    /** The mode's index (always, if content scrolls, never) is the View constant. */
    public void setOverScrollMode(View view, long mode) {
        view.setOverScrollMode((int) mode);
    }

    /** From now on the view gets the listed kinds of window insets (WindowInsets.Type masks) as zero. */
    public void setInsetListenerToSetInsetsToZero(View view, List<?> types) {
        int mask = 0;
        for (Object type : types) {
            mask |= ((Number) type).intValue();
        }
        final int zeroed = mask;
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> new WindowInsets.Builder(insets).setInsets(zeroed, Insets.NONE).build());
    }

    // WebChromeClient

    /** Stores the value the client's callback returns at once (index 0..4: file chooser, console message, alert, confirm, prompt). */
    public void setSynchronousReturnValue(ChromeClient client, int index, boolean value) {
        client.synchronousReturn[index] = value;
    }
}
