/*
 * Gives a read-only list of exactly one element taken from a key/value array. SingleElementMap
 * uses it as its key view with offset 0 and its value view with offset 1.
 */
package app.encoding;

import app.util.IndexChecks2;
import com.apkhardener.SG;

public final class SingleList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SingleList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public Object get(int index) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        IndexChecks2.checkElementIndex(index, length);
        // Elements sit in key/value pairs, so the slot is 2 * index + offset. Only index 0 passes
        // the length-1 check, which gives elements[offset]. A null slot makes getClass throw
        // NullPointerException.
        Object element = elements[index + index + offset];
        element.getClass();
        return element;
    }

    @Override
    public int size() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return length;
    }
}
