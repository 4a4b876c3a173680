/*
 * Abstract class with no members of its own, so any subclass gets only Object's behavior.
 */
package app.encoding;

public abstract class AbstractPlaceholder {
}
