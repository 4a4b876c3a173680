package sequences;

import java.util.Iterator;

import flow.SourceIterable;

/** The iterator of a sequence seen as an Iterable. */
public final class SequenceIterator implements Iterator {
    private final Iterator source;

    public SequenceIterator(SourceIterable sequence) {
        source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
