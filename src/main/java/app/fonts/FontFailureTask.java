package app.fonts;

import app.fonts.FontCallback;

/** Tells a font callback that its request failed, on the callback's executor. */
public final class FontFailureTask implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public FontFailureTask(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onFailed(reason);
    }
}
