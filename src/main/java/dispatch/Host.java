package dispatch;

/**
 * Holder shared by several callers: the profile installer's diagnostics {@link #callback}; the
 * camera feature-combination query (required and optional items, capabilities); a controller.
 */
public final class Host {
    public Object callback;
    public Object controller;
    public Object requiredItems;
    public Object optionalItems;
    public Object capabilities;

    public Host(Object callback) {
        this.callback = callback;
    }
}
