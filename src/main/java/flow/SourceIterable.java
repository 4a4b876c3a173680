package flow;

import java.util.Iterator;

/** Kotlin Sequence: a lazily iterated source of values. */
public interface SourceIterable {
    Iterator iterator();
}
