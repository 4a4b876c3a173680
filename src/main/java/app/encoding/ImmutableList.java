/*
 * Provides a read-only List base whose subclasses supply size() and get(int). Every mutator throws
 * UnsupportedOperationException. contains, indexOf, lastIndexOf, equals and hashCode are all built
 * by walking indexes through get. Iteration goes through ImmutableListIterator, and any empty list
 * gets one shared iterator. subList validates the range, then either reuses this list or
 * RegularImmutableList.EMPTY, or wraps a window in a SubImmutableList view.
 */
package app.encoding;

import checks.Assertions;
import com.apkhardener.SG;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import app.util.IndexChecks2;

public abstract class ImmutableList extends ReadOnlyCollection implements List, RandomAccess {

    /**
     * Shared iterator for empty lists. With no elements, next and previous never advance its
     * cursor, so one instance can serve every empty list.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR;

    static
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // The iterator constructor calls size() on RegularImmutableList.EMPTY, so that constant
        // must already be initialised when this line runs.
        EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);
    }

    @Override
    public final void add(int i, Object obj)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int fillArray(Object[] array)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // Copies size() elements into the array from slot 0 and returns the count. A 3-element
        // list copied into a 5-slot array writes slots 0 to 2 and returns 3. An array shorter than
        // size() throws ArrayIndexOutOfBoundsException partway through, after the earlier slots
        // are already written.
        int i = size();
        for (int j = 0; j < i; j++)
        {
            array[j] = get(j);
        }

        return i;
    }

    @Override
    public final boolean contains(Object obj)
    {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        if (obj != this)
        {
            // Anything that is not a List, or a List of a different size, falls through to return
            // false.
            if (obj instanceof List)
            {
                List list = (List)obj;
                int k = size();
                if (k == list.size())
                {
                    // Random-access lists are compared index by index. Two nulls match each other,
                    // and a null matches only null.
                    if (list instanceof RandomAccess)
                    {
                        for (int l = 0; l < k; l++)
                        {
                            Object element = get(l);
                            Object otherElement = list.get(l);
                            if (!(element == otherElement || (element != null && element.equals(otherElement))))
                            {
                                return false;
                            }
                        }

                        return true;
                    } else
                    {
                        // Other lists are walked in step with two iterators while elements keep
                        // matching. When ours runs out first, the result is whether theirs is also
                        // exhausted.
                        ImmutableListIterator listiterator = listIterator(0);
                        Iterator iterator = list.iterator();
                        Object element;
                        Object otherElement;
                        do
                        {
                            if (!listiterator.hasNext())
                            {
                                return !iterator.hasNext();
                            }
                            if (!iterator.hasNext())
                            {
                                return false;
                            }
                            element = listiterator.next();
                            otherElement = iterator.next();
                        } while (element == otherElement || (element != null && element.equals(otherElement)));
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public ImmutableList subList(int i, int j)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        // Checks the range first, then picks a result by length. On a 5-element list, subList(0,5)
        // returns this, subList(2,2) returns the shared EMPTY list, and subList(1,4) returns a
        // 3-element view starting at offset 1.
        IndexChecks2.checkRangeIndexes(i, j, size());
        int length = j - i;
        if (length == size())
        {
            return this;
        }
        if (length == 0)
        {
            return RegularImmutableList.EMPTY;
        }
        return new SubImmutableList(this, i, length);
    }

    @Override
    public final int hashCode()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        int i = size();
        int hash = 1;
        for (int j = 0; j < i; j++)
        {
            // Uses the List hash rule: start at 1, then h = 31*h + element hash, with int overflow
            // wrapping. For [a,b] this gives (31 + a.hashCode())*31 + b.hashCode(). A null element
            // makes this line throw NullPointerException.
            hash = hash * 31 + get(j).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        if (obj == null)
        {
            // A null argument returns -1 at once, so null elements are never found. Matching calls
            // obj.equals on each element in turn.
            return -1;
        }
        int i = size();
        for (int j = 0; j < i; j++)
        {
            if (obj.equals(get(j)))
            {
                return j;
            }
        }

        return -1;
    }

    @Override
    public final Iterator iterator()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        if (obj == null)
        {
            return -1;
        }
        // Scans from the last index downward, so the first match found is the last occurrence.
        for (int i = size() - 1; i >= 0; i--)
        {
            if (obj.equals(get(i)))
            {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator()
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i)
    {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0)
        {
            int unused = guard + 1;
        }
        int j = size();
        // Valid start positions are 0 to size inclusive. A start of size places the cursor after
        // the last element.
        if (i >= 0 && i <= j)
        {
            if (isEmpty())
            {
                // For an empty list only position 0 passes the check above, which matches the
                // shared iterator's cursor.
                return EMPTY_ITERATOR;
            } else
            {
                return new ImmutableListIterator(this, i);
            }
        } else
        {
            Assertions.fail(IndexChecks2.badIndexMessage(i, j, SG.d("")));
            // Reached only if Assertions.fail returns normally instead of throwing.
            return null;
        }
    }

    @Override
    public final Object remove(int i)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj)
    {
        throw new UnsupportedOperationException();
    }
}
