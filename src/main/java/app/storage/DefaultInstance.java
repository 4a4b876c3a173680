/*
 * Holds a single eagerly created instance in the static INSTANCE field.
 */
package app.storage;

public final class DefaultInstance extends AbstractHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
