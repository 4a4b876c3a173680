package app.fonts;

import android.graphics.Typeface;

/** The outcome of a font request (FontRequestWorker.TypefaceResult): the typeface, or a failure code. */
public final class FontLoadResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontLoadResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
