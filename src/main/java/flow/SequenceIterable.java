/*
 * Presents a SourceIterable as an Iterable by building a fresh SequenceIterator around the same
 * source on each iterator() call. Whether iterating a second time works therefore depends on the
 * source; a OnceIterable allows only one.
 */
package flow;

import com.apkhardener.SG;

import java.util.Iterator;

import markers.SequenceMarker;
import sequences.SequenceIterator;

public final class SequenceIterable implements Iterable, SequenceMarker {
    public final SourceIterable source;

    public SequenceIterable(SourceIterable sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator iterator() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        return new SequenceIterator(this.source);
    }
}
