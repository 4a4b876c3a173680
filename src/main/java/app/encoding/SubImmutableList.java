/*
 * Presents a window of another ImmutableList without copying it: index i maps to index i + offset
 * in the parent, bounded by length. Start and end indexes add the parent's own start index, so the
 * offsets of nested views add up. Sublists of a view are turned into ranges on the parent rather
 * than wrapping a view in a view.
 */
package app.encoding;

import com.apkhardener.SG;
import app.util.IndexChecks2;

public final class SubImmutableList extends ImmutableList {

    public final ImmutableList delegate;
    public final transient int length;
    public final transient int offset;

    /**
     * The arguments are not checked here; ImmutableList.subList validates the range before
     * constructing a view.
     */
    public SubImmutableList(ImmutableList list, int i, int j)
    {
        delegate = list;
        offset = i;
        length = j;
    }

    @Override
    public final int getEndIndex()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // With a parent start of 2, an offset of 3 and a length of 4, the start is 5 and the end
        // is 9.
        return offset + delegate.getStartIndex() + length;
    }

    @Override
    public final int getStartIndex()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return offset + delegate.getStartIndex();
    }

    @Override
    public final int size()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return length;
    }

    @Override
    public final Object[] getBackingArray()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return delegate.getBackingArray();
    }

    @Override
    public final Object get(int i)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // Checked against this view's length, not the parent's size, so indexes past the window
        // fail. With offset 3, get(0) reads the parent's element 3.
        IndexChecks2.checkElementIndex(i, length);
        return delegate.get(i + offset);
    }

    @Override
    public final ImmutableList subList(int i, int j)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        IndexChecks2.checkRangeIndexes(i, j, length);
        int k = offset;
        // Shifts the range by offset and asks the parent. With offset 3, subList(1,2) becomes
        // delegate.subList(4,5), so the new view sits directly on the parent.
        return delegate.subList(i + k, j + k);
    }
}
