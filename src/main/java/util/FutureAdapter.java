/*
 * Builds a future and its completer, links them both ways, then hands the completer to the
 * resolver. The resolver's returned tag, or its class when it returns null, labels the future, and
 * any exception it throws fails the future.
 */
package util;

/** Makes a future that the resolver completes through its completer (CallbackToFutureAdapter). */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static x0.l_2 fromResolver(x0.j_2 resolver) {
        x0.i_2 completer = new x0.i_2();
        x0.l_2 future = new x0.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.h(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.b(e);
        }
        return future;
    }
}
