package app.filter;

/** The identifier whose Dart strong reference was asked to be removed (for the reply's log). */
public final class ExpiredKey {
    public final long T;

    public ExpiredKey(long identifier) {
        T = identifier;
    }
}
