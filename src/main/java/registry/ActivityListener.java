package registry;

import android.os.Bundle;

/** Gives the state to save under its key (SavedStateRegistry.SavedStateProvider). */
public interface ActivityListener {
    Bundle saveState();
}
