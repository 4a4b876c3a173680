/*
 * Builds one string from an iterable: the prefix, each item shown through the transform or as
 * itself and joined by the separator, then the postfix.
 */
package z5;

/** Kotlin CollectionsKt: joinToString. */
public abstract class j_2 {
    /**
     * joinToString(iterable, separator, prefix, postfix, transform); a set bit of mask (1, 2, 4, 32)
     * or a null stands for the default (", ", "", "", toString).
     */
    public static String r(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            l6.l_2 transform, int mask) {
        // A set mask bit overrides a passed value: mask 1 with separator "; " still gives ", ".
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        // Bit 32 drops the transform even when one is passed.
        l6.l_2 map = (mask & 32) != 0 ? null : transform;
        StringBuilder builder = new StringBuilder(pre);
        int count = 0;
        for (Object item : items) {
            // count++ > 0 puts the separator before every item but the first, so [1, 2, 3] gives
            // "1, 2, 3". An empty iterable gives only prefix plus postfix.
            if (count++ > 0) {
                builder.append(sep);
            }
            Object shown = map != null ? map.f(item) : item;
            if (shown instanceof Character) {
                builder.append((char) (Character) shown);
            } else {
                builder.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
            }
        }
        return builder.append(post).toString();
    }
}
