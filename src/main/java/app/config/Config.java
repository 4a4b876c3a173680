package app.config;

import java.util.Collection;

/** A configuration listing its items (DispatchTask 25 copies them into a set). */
public final class Config {
    public final Collection items;

    public Config(Collection items) {
        this.items = items;
    }
}
