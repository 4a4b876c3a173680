package common;

/** The platform channel's handle on its message handler: target receives the channel's calls (null: none). */
public final class Handle {
    public Object target;

    public Handle() {
    }
}
