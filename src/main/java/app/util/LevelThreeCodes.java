package app.util;

/**
 * Known numbers of a barcode message's enum field (ScanLevel checks them). Its other values are
 * not known here; 0, the default of every protobuf enum, always is one.
 */
public abstract class LevelThreeCodes {
    /** Non-zero when number is a known value. */
    public static int codeOf(int number) {
        return number == 0 ? 1 : 0;
    }
}
