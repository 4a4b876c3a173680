/*
 * A function that takes three arguments and returns a result.
 */
package l6;

/** Kotlin Function3. */
public interface q_2 {
    Object invoke(Object first, Object second, Object third);
}
