package app.fontcore;

import app.util.FontProvider;

/** The typeface maker for this platform (TypefaceCompat's implementation). */
public abstract class FontHolder {
    public static final FontProvider provider = new PlatformFontProvider();
}
