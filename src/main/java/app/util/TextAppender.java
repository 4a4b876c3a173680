/*
 * Appends one value to a StringBuilder. A transform takes priority; otherwise CharSequence,
 * Character and toString are tried in that order.
 */
package app.util;

import java.io.IOException;

import l6.l_2;

public abstract class TextAppender {
    public static void appendValue(StringBuilder sb, Object obj, l_2 transform) {
        if (transform != null) {
            // With a transform, the result of f is cast to CharSequence, so a result of another
            // type throws ClassCastException.
            sb.append((CharSequence) transform.f(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            // A null is appended as a CharSequence, which StringBuilder writes as "null".
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }
}
