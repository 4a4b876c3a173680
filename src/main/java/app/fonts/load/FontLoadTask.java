package app.fonts.load;

import android.content.Context;
import android.content.pm.PackageManager;

import app.activity.impl.FontFamilyNative;
import app.bridge.DispatchTask2;
import app.fontfiles.FontFileInfo;
import app.fonts.FontRequest;
import app.util.ResultCallback;

import java.util.concurrent.Executor;

/**
 * Loads the emoji metadata from a downloadable font (FontRequestMetadataLoader): on the executor
 * it fetches the font file from the provider, makes its typeface, reads the metadata table and
 * hands the result to the callback (DispatchTask2 kind 14).
 */
public final class FontLoadTask {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontFamilyNative sink;
    public ResultCallback callback;
    private Executor executor;

    public FontLoadTask(Context context, FontRequest request, FontFamilyNative fetcher) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.sink = fetcher;
    }

    /** Starts loading on the executor; the callback gets the metadata or the failure. */
    public void load(ResultCallback loaderCallback, Executor executor) {
        synchronized (lock) {
            callback = loaderCallback;
            this.executor = executor;
        }
        executor.execute(new DispatchTask2(14, this));
    }

    /** The font file to use (retrieveFontInfo): the provider must answer with at least one. */
    public FontFileInfo fetchEntry() {
        FontFileInfo[] fonts;
        try {
            fonts = sink.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (sink.lastStatus != FontFamilyNative.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + sink.lastStatus + ")");
        }
        if (fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Forgets the callback once the result has been delivered (cleanUp). */
    public void finish() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
