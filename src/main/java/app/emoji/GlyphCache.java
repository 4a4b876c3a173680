package app.emoji;

import android.text.TextPaint;

/** Tells whether the system font draws an emoji (DefaultGlyphChecker), with the paint it measures by. */
public final class GlyphCache {
    public static final ThreadLocal BUILDER_CACHE = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public GlyphCache() {
        paint.setTextSize(10f);
    }
}
