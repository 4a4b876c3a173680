/*
 * Builds a text description of a bit mask by collecting a fixed label for each set bit, checked in
 * the order 4, 1, 2, and joining the labels.
 */
package app.util;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FlagDescriber {
    public static String describeFlags(int flags) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        ArrayList arrayList = new ArrayList();
        // Bits other than 1, 2 and 4 are ignored, so a mask of 0 or 8 yields an empty string.
        if ((flags & 4) != 0) {
            arrayList.add(SG.d("") );
        }
        if ((flags & 1) != 0) {
            arrayList.add(SG.d(""));
        }
        if ((flags & 2) != 0) {
            arrayList.add(SG.d("") );
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            // The separator goes only between labels, never after the last; flags 5 gives the
            // bit-4 label, the separator, then the bit-1 label.
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "");
            }
        }
        return sb.toString();
    }
}
