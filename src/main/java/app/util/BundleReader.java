package app.util;

import android.os.Bundle;

/** Reads saved state (SavedStateReader). */
public abstract class BundleReader {
    /** The state saved under the key; the key must be there. */
    public static Bundle read(String key, Bundle bundle) {
        Bundle state = bundle.getBundle(key);
        if (state == null) {
            throw new IllegalArgumentException(key);
        }
        return state;
    }
}
