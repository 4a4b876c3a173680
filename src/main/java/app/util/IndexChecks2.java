/*
 * Index checks that throw IndexOutOfBoundsException with formatted messages. One checks a single
 * element index against a size, one checks a start/end range against a size, and a helper builds
 * the message for one bad index. A negative size is passed to a separate call instead of being
 * formatted into a message.
 */
package app.util;

import app.camera3.Utils;

import com.apkhardener.SG;

public abstract class IndexChecks2 {
    public static void checkElementIndex(int i, int i4) {
        int i2 = SG.OP;
        if (i2 == 0) {
            int i3 = i2 + 1;
        }
        // An index is valid when 0 <= i < i4. For example, i=3 with size 3 fails. A negative index
        // reports only the index, while an index past the end reports both index and size.
        if (i < 0 || i >= i4) {
            String decode = SG.d("");
            if (i < 0) {
                throw new IndexOutOfBoundsException(MessageFormatter.format(SG.d(""), new Object[]{decode, Integer.valueOf(i)}));
            } else if (i4 < 0) {
                // With a negative size the argument goes to a separate call and the method returns
                // instead of throwing here.
                androidx.lifecycle.u_2.p(Utils.concatIntString(i4, SG.d("")));
                return;
            } else {
                throw new IndexOutOfBoundsException(MessageFormatter.format(SG.d(""), new Object[]{decode, Integer.valueOf(i), Integer.valueOf(i4)}));
            }
        }
    }

    public static void checkRangeIndexes(int i, int i3, int i4) {
        int i5 = SG.OP;
        if (i5 == 0) {
            int i6 = i5 + 1;
        }
        // A range passes when 0 <= i <= i3 <= i4. The message names the start if it is out of
        // bounds, else the end if that is, else reports the end before the start. For example, (2,
        // 1, 5) formats 1 and 2.
        if (i < 0 || i3 < i || i3 > i4) {
            String message;
            if (i >= 0 && i <= i4) {
                if (i3 >= 0 && i3 <= i4) {
                    message = MessageFormatter.format(SG.d(""), new Object[]{Integer.valueOf(i3), Integer.valueOf(i)});
                } else {
                    message = badIndexMessage(i3, i4, SG.d(""));
                }
            } else {
                message = badIndexMessage(i, i4, SG.d(""));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String badIndexMessage(int i, int i3, String str) {
        if (i < 0) {
            return MessageFormatter.format(SG.d(""), new Object[]{str, Integer.valueOf(i)});
        } else if (i3 < 0) {
            androidx.lifecycle.u_2.p(Utils.concatIntString(i3, SG.d("")));
            return null;
        } else {
            return MessageFormatter.format(SG.d(""), new Object[]{str, Integer.valueOf(i), Integer.valueOf(i3)});
        }
    }
}
