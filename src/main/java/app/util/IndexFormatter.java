/*
 * Appends the int and a closing parenthesis to a fixed prefix; for example, 3 ends in "3)".
 */
package app.util;

import com.apkhardener.SG;

public abstract class IndexFormatter {
    public static String format(int i) {
        int i2 = SG.OP;
        if (i2 == 0) {
            int i3 = i2 + 1;
        }
        return new StringBuilder(SG.d("")).append(i).append(')').toString();
    }
}
