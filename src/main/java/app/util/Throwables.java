/*
 * Records one throwable as suppressed by another, skipping self-suppression, which
 * Throwable.addSuppressed rejects.
 */
package app.util;

/** Kotlin addSuppressed. */
public abstract class Throwables {
    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) {
            target.addSuppressed(exception);
        }
    }
}
