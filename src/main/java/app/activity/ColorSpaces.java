package app.activity;

import android.graphics.ColorSpace;

/** The color space decoded images are converted to (sRGB). */
public abstract class ColorSpaces {
    static ColorSpace target;

    public static void prepare() {
        if (target == null) {
            target = ColorSpace.get(ColorSpace.Named.SRGB);
        }
    }

    public static ColorSpace targetSpace() {
        return target;
    }
}
