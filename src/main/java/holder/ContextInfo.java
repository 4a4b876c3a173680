package holder;

import android.content.Context;

/** The context a capture config is applied in. */
public final class ContextInfo {
    public final Context context;

    private ContextInfo(Context context) {
        this.context = context;
    }

    public static ContextInfo from(Context context) {
        return new ContextInfo(context);
    }
}
