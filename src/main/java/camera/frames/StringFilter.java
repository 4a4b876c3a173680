package camera.frames;

import java.util.Locale;
import java.util.Set;

/** A fixed set of names and the way a value is looked up in it. */
public final class StringFilter {
    public final Set names;
    public final FetchResult match;

    public StringFilter(Set names, FetchResult match) {
        this.names = names;
        this.match = match;
    }

    public boolean accepts(String value) {
        if (value == null) {
            return false;
        }
        if (match.mode == 0) {
            return names.contains(value);
        }
        for (Object name : names) {
            if (((String) name).toLowerCase(Locale.ROOT).equals(value.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
