/*
 * An immutable list over an array and a separate length, so only the first length slots count as
 * elements. It exposes its range as start 0 and end length along with the array itself, and checks
 * bounds and nulls on each read. EMPTY is one shared zero-length instance.
 */
package app.encoding;

import app.util.IndexChecks2;
import com.apkhardener.SG;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY;
    public final transient Object[] array;
    /**
     * May be smaller than array.length; every method treats it as the element count.
     */
    public final transient int length;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Zero-length array with length 0, so get rejects every index and fillArray copies nothing
        // and returns 0.
        EMPTY = new RegularImmutableList(new Object[0], 0);
    }

    public RegularImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int fillArray(Object[] target) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        Object[] source = this.array;
        int count = this.length;
        // Copies to target starting at slot 0; a target shorter than length makes System.arraycopy
        // throw IndexOutOfBoundsException. For example, length 3 fills target[0..2] and returns 3.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final int getEndIndex() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // With getStartIndex returning 0, valid positions in the backing array are 0 through
        // length minus 1.
        return this.length;
    }

    @Override
    public final int getStartIndex() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        return 0;
    }

    @Override
    public final Object[] getBackingArray() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Returns the field itself, not a copy, so writes to the returned array would change this
        // list.
        return this.array;
    }

    @Override // java.util.List
    public final Object get(int index) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Checks index against length rather than the array size, so slots past length cannot be
        // read even if the array holds them.
        IndexChecks2.checkElementIndex(index, this.length);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        return this.length;
    }
}
