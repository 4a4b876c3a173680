/*
 * Accepts radixes from 2 through 36 inclusive and otherwise throws IllegalArgumentException naming
 * the radix and a RadixRange(2, 36, 1).
 */
package app.util;

import com.apkhardener.SG;

import ranges.RadixRange;

public abstract class RadixCheck {
    public static void checkRadix(int radix) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        if (2 <= radix) {
            // For example, 36 returns here, while 1 and 37 reach the throw.
            if (radix < 37) return;
        }
        RadixRange range = new RadixRange(2, 36, 1);
        throw new IllegalArgumentException(SG.d("") + radix + SG.d("") + range);
    }
}
