package app.activity;

import java.util.HashMap;

/** A map filled once by its owner: kind 0, the mouse cursor names and their pointer icon types. */
public final class ChannelRegistry extends HashMap<Object, Object> {
    public final int kind;

    public ChannelRegistry(int kind) {
        this.kind = kind;
    }
}
