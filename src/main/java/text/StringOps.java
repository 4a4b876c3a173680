package text;

/** Kotlin string functions (StringsKt): contains, startsWith, padEnd. */
public abstract class StringOps {
    /** Whether the text contains the other text, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        int length = other.length();
        for (int start = 0; start + length <= text.length(); start++) {
            if (text.toString().regionMatches(true, start, other.toString(), 0, length)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the text starts with the prefix. */
    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /** The text padded with spaces at its end up to the length. */
    public static String padEnd(int length, String text) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder builder = new StringBuilder(text);
        while (builder.length() < length) {
            builder.append(' ');
        }
        return builder.toString();
    }
}
