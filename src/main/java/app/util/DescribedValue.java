/*
 * Base for values whose toString is the string form of getValue(), so a null value makes toString
 * throw NullPointerException.
 */
package app.util;

import com.apkhardener.SG;

public abstract class DescribedValue {
    public abstract Object getValue();

    @Override
    public final String toString() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return getValue().toString();
    }
}
