/*
 * Callback base class: subclasses must handle state updates, and enabled-state changes are ignored
 * unless overridden.
 */
package app.util;

public abstract class BooleanCallback {
    public abstract void onStateUpdated(boolean state);

    public void onEnabledChanged(boolean enabled) {
    }
}
