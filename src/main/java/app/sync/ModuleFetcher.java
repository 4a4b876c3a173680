package app.sync;

import android.content.Context;

import com.apkhardener.SG;

/** Builds the transport's object graph for a context. */
public final class ModuleFetcher {
    public Context context;

    public InstanceHolder build() {
        if (context == null) {
            throw new IllegalStateException(SG.d(""));
        }
        return new InstanceHolder(context);
    }
}
