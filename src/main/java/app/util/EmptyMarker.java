/*
 * A marker type with no state: every EmptyMarker equals every other, all share one fixed hash
 * code, and toString returns a fixed text.
 */
package app.util;

import com.apkhardener.SG;

public final class EmptyMarker {
    @Override
    public final boolean equals(Object obj) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (obj == this) {
            return true;
        }
        // Any instance counts as equal, so the identity check above only shortcuts the common
        // case.
        if (obj instanceof EmptyMarker) {
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // A constant keeps hashCode consistent with equals, since all instances are equal.
        return -228219804;
    }
    
    @Override
    public final String toString() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        return SG.d("") ;
    }
}
