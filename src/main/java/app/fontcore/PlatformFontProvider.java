/*
 * Builds a Typeface from a set of font files. createFromFontFiles opens each URI read-only through
 * the ContentResolver, and createFromFamily loads each font from app resources. Both put every
 * Font that loads into one FontFamily.Builder, which is made by the first font that succeeds.
 * Files that fail to load are skipped, and when none loads the result is null. The shared build
 * step turns the BOLD and ITALIC bits of style into a FontStyle, and CustomFallbackBuilder matches
 * the family against that style.
 */
package app.fontcore;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import app.fontfiles.FontFileInfo;
import app.util.FontProvider;

import java.io.IOException;

/**
 * Makes typefaces with the platform's font builders (TypefaceCompatApi29Impl): every file of the
 * family goes into one font family; the style asked for picks the closest font.
 */
public final class PlatformFontProvider extends FontProvider {

    @Override
    public Typeface createFromFontFiles(Context context, FontFileInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        FontFamily.Builder family = null;
        for (FontFileInfo info : fonts) {
            // try-with-resources closes each descriptor when its iteration ends, whether or not a
            // font was built from it.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(info.uri, "r")) {
                // openFileDescriptor can return null. Such a file is skipped, just like one that
                // throws IOException.
                if (pfd == null) {
                    continue;
                }
                Font font = new Font.Builder(pfd)
                        .setWeight(info.weight)
                        .setSlant(info.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(info.ttcIndex)
                        .build();
                // FontFamily.Builder takes its first font in the constructor, so the builder is
                // created on the first success and later fonts are added to it.
                if (family == null) {
                    family = new FontFamily.Builder(font);
                } else {
                    family.addFont(font);
                }
            } catch (IOException e) {
                // a file that cannot be read is left out
            }
        }
        // Reached when the array was empty or every file failed, so callers must handle null.
        if (family == null) {
            return null;
        }
        return build(family.build(), style);
    }

    @Override
    public Typeface createFromFamily(Context context, d1.e_2 entry, Resources resources, int style) {
        FontFamily.Builder family = null;
        for (d1.f_2 file : entry.a) {
            try {
                Font.Builder builder = new Font.Builder(resources, file.resourceId)
                        .setWeight(file.weight)
                        .setSlant(file.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(file.ttcIndex);
                // Variation settings are applied only when the entry gives them. Otherwise the
                // font keeps its default axes.
                if (file.variationSettings != null) {
                    builder.setFontVariationSettings(file.variationSettings);
                }
                Font font = builder.build();
                if (family == null) {
                    family = new FontFamily.Builder(font);
                } else {
                    family.addFont(font);
                }
            } catch (IOException e) {
                // a file that cannot be read is left out
            }
        }
        if (family == null) {
            return null;
        }
        return build(family.build(), style);
    }

    private static Typeface build(FontFamily family, int style) {
        // Example: style 3 (BOLD|ITALIC) gives weight 700 with italic slant, and style 0 gives
        // weight 400 upright. Any other bits of style are ignored.
        FontStyle wanted = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(family).setStyle(wanted).build();
    }
}
