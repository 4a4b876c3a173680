/*
 * Value checker implementing i1_2. Each instance holds a level number, and a(i) answers whether
 * code i is accepted at that level. Levels 0 and 1 accept fixed small ranges, and levels 2 and 3
 * defer to LevelTwoCodes and LevelThreeCodes. Every other level, including 4, falls back to the
 * level-0 range.
 */
package app.barcode.proto2;

import app.util.LevelThreeCodes;
import app.util.LevelTwoCodes;

import com.apkhardener.SG;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;

public final class ScanLevel implements  i1_2 {

    public static final ScanLevel LEVEL_ZERO;
    public static final ScanLevel LEVEL_ONE;
    public static final ScanLevel LEVEL_TWO;
    public static final ScanLevel LEVEL_THREE;
    public static final ScanLevel LEVEL_FOUR;
    public final int value;

    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ScanLevel level0 = new ScanLevel(0);
        LEVEL_ONE = new ScanLevel(1);
        LEVEL_TWO = new ScanLevel(2);
        LEVEL_THREE = new ScanLevel(3);
        LEVEL_FOUR = new ScanLevel(4);
        LEVEL_ZERO = level0;
    }

    @Override
    public final boolean a(int i) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Example: LEVEL_ONE.a(4) is true, while LEVEL_ZERO.a(4) is false. LEVEL_FOUR.a(2) is true
        // through the default branch.
        switch (this.value) {
            case 0:
                return i == 0 || i == 1 || i == 2;
            case 1:
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            case 2:
                // A code counts as accepted when LevelTwoCodes.codeOf maps it to anything but 0.
                return LevelTwoCodes.codeOf(i) != 0;
            case 3:
                return LevelThreeCodes.codeOf(i) != 0;
            default:
                return i == 0 || i == 1 || i == 2;
        }
    }

    public ScanLevel(int value) {
        this.value = value;
    }
}
