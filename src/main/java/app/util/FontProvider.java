/*
 * Creates typefaces. Subclasses load font files and families, while the shared code picks the
 * closest font file for a requested style and loads a typeface from a resource by first copying it
 * into a temporary file. selectBestMatch is a pure static helper with no shared state.
 * createFromCachedResource depends on FontBufferLoader to create the temporary file and do the
 * copy.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import app.fontfiles.FontFileInfo;

import com.apkhardener.SG;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontProvider {

    public FontProvider() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        new ConcurrentHashMap<>();
    }

    // bit 0 of style asks for bold (700 instead of 400), bit 1 for italic; weight distance counts double
    public static FontFileInfo selectBestMatch(FontFileInfo[] fonts, int style) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }

        int targetWeight = (style & 1) == 0 ? 400 : 700;

        boolean targetItalic = (style & 2) != 0;

        FontFileInfo match = null;
        int currentBestScore = Integer.MAX_VALUE;

        for (FontFileInfo font : fonts) {
            int diffItalic = font.italic == targetItalic ? 0 : 1;

            int diffWeight = Math.abs(font.weight - targetWeight);

            // Lower is better. For style 3 (target 700, italic), a 700 upright font scores 0*2+1 =
            // 1 and a 600 italic font scores 100*2+0 = 200, so the upright bold wins. Because
            // weight gaps add an even amount of at least 2, italic only decides between equal
            // weight distances.
            int score = (diffWeight * 2) + diffItalic;

            // The strict comparison keeps the earliest font among equal scores. An empty array
            // leaves match null, so the method returns null.
            if (match == null || currentBestScore > score) {
                match = font;
                currentBestScore = score;
            }
        }
        return match;
    }

    public abstract Typeface createFromFontFiles(Context context, FontFileInfo[] fonts, int id);

    /**
     * The base version throws IllegalStateException, so callers need a subclass that overrides it.
     */
    public Typeface createFromFontInfo(Context context, List families, int flags) {
        throw new IllegalStateException(SG.d(""));
    }

    public abstract Typeface createFromFamily(Context context, d1.e_2 family, Resources resources, int style);

    public Typeface createFromCachedResource(Context context, Resources resources, int id, String cacheKey, int style) {
        File tmpFile = FontBufferLoader.createTempFile(context);
        Typeface typeface = null;
        // Without a temporary file there is nowhere to copy the resource, so null is returned
        // before the resources are read.
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!FontBufferLoader.copyResource(tmpFile, resources, id)) {
                return null;
            }
            typeface = Typeface.createFromFile(tmpFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every exit from the try, including a successful load, a failed copy and a
            // caught RuntimeException, so deletion of the temporary file is always attempted.
            tmpFile.delete();
        }
    }
}
