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
    /** The key under which the providers' states are saved. */
    public static final String SAVED_COMPONENTS_KEY = "saved_components";

    public final Object lock = new Object();
    public final Map<String, ActivityListener> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;
    public boolean savingAllowed = true;

    /** Takes the state saved last time (performRestore); only once. */
    public void performRestore(Bundle savedState) {
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    /** Saves what is left of the restored state and every provider's state (performSave). */
    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        synchronized (lock) {
            for (Map.Entry<String, ActivityListener> entry : providers.entrySet()) {
                components.putBundle(entry.getKey(), entry.getValue().saveState());
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
