package app.compat;

/** Version facts of this Play Services client library. */
public final class AvailabilityUtils {
    /** The version code of Play Services this client library was built against. */
    public static final int versionCode = 12451000;

    private AvailabilityUtils() {
    }
}
