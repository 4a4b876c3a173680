package app.encoding;

/**
 * How an int or long field of a {@link Tagged} descriptor is written: ProtoDataWriter reads the
 * ordinal (0 plain varint). Every generated encoder of this copy uses the plain varint; files name
 * it DEFAULT, PRIMARY or UNKNOWN.
 */
public enum EventCategory {
    DEFAULT;

    public static final EventCategory PRIMARY = DEFAULT;
    public static final EventCategory UNKNOWN = DEFAULT;
}
