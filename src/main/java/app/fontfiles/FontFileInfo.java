package app.fontfiles;

import android.net.Uri;

/** One font file a font provider answered with (FontsContractCompat.FontInfo). */
public final class FontFileInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    /** 0 ok, 1 not found, 2 unavailable, 3 malformed query. */
    public final int resultCode;

    public FontFileInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
