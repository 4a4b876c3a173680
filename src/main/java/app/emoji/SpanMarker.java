/*
 * Sizes an emoji span to the text it sits in. getSize scales the glyph metadata so its height
 * equals the font height, stores ratio, width and height in the public fields, and copies the
 * font's metrics into the caller's so the line keeps its text height.
 */
package app.emoji;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** The span an emoji is drawn with (EmojiSpan): sized from its metadata to the text's font. */
public abstract class SpanMarker extends ReplacementSpan {
    public final GlyphSlot metadata;
    private final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    public float ratio = 1f;
    public short width = -1;
    public short height = -1;

    public SpanMarker(GlyphSlot metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(metrics);
        int fontHeight = Math.abs(metrics.descent - metrics.ascent);
        // Example: ascent -40 and descent 10 give 50; a 100-high glyph gives ratio 0.5, and a
        // 72-wide glyph is 36 wide.
        ratio = fontHeight / (float) metadata.getHeight();
        height = (short) (metadata.getHeight() * ratio);
        width = (short) (metadata.getWidth() * ratio);
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return width;
    }
}
