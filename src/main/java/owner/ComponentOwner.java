package owner;

import savedstate.StateRegistry;

/** Owns saved state (SavedStateRegistryOwner): the registry its components save into. */
public interface ComponentOwner {
    StateRegistry getStateRegistry();
}
