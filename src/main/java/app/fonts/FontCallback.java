package app.fonts;

import android.graphics.Typeface;

/** Told the outcome of a font request (FontsContractCompat.FontRequestCallback). */
public interface FontCallback {
    void onTypeface(Typeface typeface);

    /** The request failed with the provider's or the fetch's reason code. */
    void onFailed(int reason);
}
