package app.util;

import java.io.IOException;

import plugins.Plugin;

public abstract class TextAppender {
    public static void appendValue(StringBuilder sb, Object obj, Plugin plugin) throws IOException {
        if (plugin != null) {
            sb.append((CharSequence) plugin.toText(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }
}
