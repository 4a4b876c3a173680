package session;

import java.util.LinkedHashMap;
import java.util.Map;

/** The streams of a camera graph by their config (StreamGraph). */
public final class Registry {
    public final Map slots = new LinkedHashMap();
}
