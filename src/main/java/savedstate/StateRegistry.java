package savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import registry.ActivityListener;

/**
 * What a saved-state owner keeps (SavedStateRegistryImpl): the providers by key, the state
 * restored for them, and whether state may still be saved.
 */
public final class StateRegistry {
    public final Object lock = new Object();
    public final Map<String, ActivityListener> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;
    public boolean savingAllowed = true;
}
