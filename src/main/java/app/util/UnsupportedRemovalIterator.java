/*
 * Abstract Iterator base that holds an int kind fixed at construction, leaving hasNext and next to
 * subclasses.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Iterator;

// Base iterator whose remove() is never supported.
public abstract class UnsupportedRemovalIterator implements Iterator {
    public final int kind;

    public UnsupportedRemovalIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        // Both branches throw the same exception, so kind never changes the outcome.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
