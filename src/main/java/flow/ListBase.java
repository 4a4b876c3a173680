/*
 * Empty abstract layer between CollectionBase and Iterables that adds no members.
 */
package flow;

import util.CollectionBase;

public abstract class ListBase extends CollectionBase {
}
