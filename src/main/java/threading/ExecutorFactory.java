package threading;

import android.content.Context;

/** The camera pipe's permission checker (Permissions): only its context is used here. */
public final class ExecutorFactory {
    public final Context context;

    public ExecutorFactory(Context context) {
        this.context = context;
    }
}
