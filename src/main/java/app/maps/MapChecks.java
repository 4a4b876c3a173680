package app.maps;

import java.util.Map;

/** Kotlin's cast of a value to a mutable map: anything else is a ClassCastException. */
public abstract class MapChecks {
    public static Map check(Object map) {
        return (Map) map;
    }
}
