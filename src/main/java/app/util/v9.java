/*
 * Closes a resource at the end of a use block. With no earlier failure, a close exception
 * propagates; otherwise it is attached to that failure as suppressed.
 */
package app.util;

/** Kotlin closeFinally (the end of use {}): closes; a failure while closing joins the earlier one. */
public abstract class v9 {
    public static void a(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Rethrows the checked exception unchanged without declaring it.
                throw sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (closeFailure != cause) {
                cause.addSuppressed(closeFailure);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
