/*
 * Start modes; AbstractCoroutine.g0 rejects LAZY and dispatches ATOMIC like DEFAULT.
 */
package u6;

/** kotlinx CoroutineStart. */
public enum x_2 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
