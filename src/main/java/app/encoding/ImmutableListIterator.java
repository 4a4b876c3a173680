/*
 * Provides a two-way read-only cursor over an ImmutableList. It records the list's size at
 * construction and reads elements through the list's get. The cursor sits between elements: next
 * reads at the cursor and then advances, while previous steps back and then reads. Calling
 * previous right after next therefore returns the same element. add and set throw
 * UnsupportedOperationException.
 */
package app.encoding;

import checks.Assertions;
import com.apkhardener.SG;
import java.util.ListIterator;
import app.util.IndexChecks2;
import app.util.UnsupportedRemovalIterator;

public final class ImmutableListIterator extends UnsupportedRemovalIterator implements ListIterator {

    /**
     * Size captured once at construction. hasNext compares against this value rather than asking
     * the list again.
     */
    public final int size;
    /**
     * Ranges from 0 to size. nextIndex returns it unchanged, and previousIndex returns it minus
     * one.
     */
    public int cursor;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int i)
    {
        super(1);
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        int size = list.size();
        // Rejects a start outside 0 to size. The throw null raises NullPointerException if
        // Assertions.fail returns normally.
        if (i < 0 || i > size)
        {
            Assertions.fail(IndexChecks2.badIndexMessage(i, size, SG.d("")));
            throw null;
        }
        this.size = size;
        cursor = i;
        this.list = list;
    }

    @Override
    public final void add(Object obj)
    {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return list.get(i);
    }

    @Override
    public final boolean hasNext()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return cursor > 0;
    }

    @Override
    public final Object next()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // For a list [x,y] starting at 0: the first call returns x and moves the cursor to 1, and
        // the second returns y and moves it to 2. After that, control goes to
        // androidx.lifecycle.u_2.l(), and null is returned if that call comes back.
        if(hasNext())
        {
            return elementAt(cursor++);
        }
        else
        {
            androidx.lifecycle.u_2.l();
            return null;
        }
    }

    @Override
    public final int nextIndex()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return cursor;
    }

    @Override
    public final Object previous()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // Decrements before reading. From cursor 2 this returns the element at index 1 and leaves
        // the cursor at 1.
        if (hasPrevious())
        {
            return elementAt(--cursor);
        }
        else
        {
            androidx.lifecycle.u_2.l();
            return null;
        }
    }

    @Override
    public final int previousIndex()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // At cursor 0 this yields -1, the value ListIterator defines for having no previous
        // element.
        return cursor - 1;
    }

    @Override
    public final void set(Object obj)
    {
        throw new UnsupportedOperationException();
    }
}
