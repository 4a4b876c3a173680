package b5;

// Barcode scanner detection speed, by the number the channel sends.
public enum c_2 {
    NO_DUPLICATES,
    NORMAL,
    UNRESTRICTED;

    public static c_2 of(int number) {
        return values()[number];
    }
}
