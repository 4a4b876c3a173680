package camera.frames;

import java.util.Set;

/** A fixed set of names and the way a value is looked up in it. */
public final class StringFilter {
    public final Set names;
    public final FetchResult match;

    public StringFilter(Set names, FetchResult match) {
        this.names = names;
        this.match = match;
    }
}
