package app.util;

/**
 * How an int or long field of a {@link Message3} descriptor is written (ordinal 0 plain varint).
 * Every generated encoder of this copy uses the plain varint; files name it DEFAULT, handler,
 * DEFAULT_TAG or zza.
 */
public enum EntryHandler {
    DEFAULT;

    public static final EntryHandler handler = DEFAULT;
    public static final EntryHandler DEFAULT_TAG = DEFAULT;
    public static final EntryHandler zza = DEFAULT;
}
