/*
 * Validates element indexes, position indexes and position ranges against a size. An element index
 * must lie in [0, size) and a position in [0, size]. Failures throw IndexOutOfBoundsException or
 * go to IndexErrors.report, with messages built by MessageFormatter from SG.d patterns.
 * badPositionIndexes builds the message for both position checks.
 */
package app.util;

import app.camera3.Utils;

import checks.IndexErrors;

import com.apkhardener.SG;

public abstract class IndexChecks {
    public static void checkIndex(int index, int size) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        // With size 3, an index of 3 fails here, while checkPositionIndex accepts 3.
        if (index < 0 || index >= size) {
            String description = SG.d("");
            String message;
            if (index >= 0) {
                // A negative size with a nonnegative index is passed to u_2.p with a message built
                // from the size, and the method returns instead of reaching the throw.
                if (size < 0) {
                    androidx.lifecycle.u_2.p(Utils.concatIntString(size, SG.d("")));
                    return;
                }
                message = MessageFormatter.format(SG.d(""), new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
            } else {
                // The message for a negative index carries only the description and the index.
                message = MessageFormatter.format(SG.d(""), new Object[]{description, Integer.valueOf(index)});
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        if (index < 0 || index > size) {
            // The message is handed to IndexErrors.report; nothing is thrown in this method
            // itself.
            String badPositionIndexes = badPositionIndexes(index, size, SG.d(""));
            IndexErrors.report(badPositionIndexes);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        if (start < 0 || end < start || end > size) {
            String badPositionIndexes;
            // The start is checked first, so start -1 with end 10 and size 5 reports the start.
            if (start < 0 || start > size) {
                badPositionIndexes = badPositionIndexes(start, size, SG.d(""));
            } else if (end < 0 || end > size) {
                badPositionIndexes = badPositionIndexes(end, size, SG.d(""));
            } else {
                // Reached only when both values lie in [0, size] but end is below start, for
                // example start 4, end 2, size 5. End is passed before start.
                badPositionIndexes = MessageFormatter.format(SG.d(""), new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
            }
            throw new IndexOutOfBoundsException(badPositionIndexes);
        }
    }

    public static String badPositionIndexes(int index, int size, String description) {
        if (index < 0) {
            return MessageFormatter.format(SG.d(""), new Object[]{description, Integer.valueOf(index)});
        }
        if (size >= 0) {
            return MessageFormatter.format(SG.d(""), new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
        }
        // When the size is negative, the result is null after the u_2.p call.
        androidx.lifecycle.u_2.p(Utils.concatIntString(size, SG.d("")));
        return null;
    }
}
