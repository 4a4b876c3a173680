/*
 * Fills each "%s" in turn with the next argument. Any arguments left over are appended in
 * brackets. Placeholders that have no argument stay as literal "%s". A null template becomes
 * "null".
 */
package app.util;

/** Lenient "%s" formatting for the index checks: extra arguments are appended in brackets. */
public abstract class MessageFormatter {
    public static String format(String template, Object[] args) {
        String text = String.valueOf(template);
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(text, start, text.length());
        // For example, format("index %s of %s", [5, 3, 9]) fills both placeholders, leaving i at
        // 2, and gives "index 5 of 3 [9]".
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
