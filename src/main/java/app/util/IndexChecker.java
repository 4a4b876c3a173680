/*
 * Checks a start/end range against a length. It throws IndexOutOfBoundsException naming all three
 * values when start is negative or end exceeds length, and makes a separate error call when start
 * is past end.
 */
package app.util;

import app.camera3.Utils;
import com.apkhardener.SG;

public abstract class IndexChecker {
    public static void checkBounds(int start, int end, int length) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        String msg = SG.d("");
        if (start < 0 || end > length) {
            StringBuilder error = new StringBuilder(msg);
            error.append(start);
            error.append(SG.d(""));
            error.append(end);
            error.append(SG.d(""));
            error.append(length);
            throw new IndexOutOfBoundsException(error.toString());
        }
        // Tested only after the bounds check: start 5, end 3, length 10 reaches this call, while
        // start 5, end 12, length 10 throws above.
        if (start > end) {
            androidx.lifecycle.u_2.p(Utils.concatMixed(msg,start, SG.d("") , end));
        }
    }
}
