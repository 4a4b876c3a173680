/*
 * Adapts a single Iterator to SourceIterable. Every iterator() call returns that same object, so
 * its elements can be walked only once in total.
 */
package flow;

import com.apkhardener.SG;

import java.util.Iterator;

public final class IteratorWrapper implements SourceIterable {
    public final Iterator source;

    public IteratorWrapper(Iterator iterator) {
        this.source = iterator;
    }

    @Override
    public final Iterator iterator() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return this.source;
    }
}
