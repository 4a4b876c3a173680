package registry;

import android.os.Bundle;

import app.bridge.CameraHub;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The classes to create again when the owner is recreated (Recreator.SavedStateProvider): it
 * registers itself with the registry and saves their names.
 */
public final class ObserverNames implements ActivityListener {
    public static final String KEY = "recreator";
    public static final String CLASSES_KEY = "recreate_classes";

    public final Set<String> classNames = new LinkedHashSet<>();

    public ObserverNames(CameraHub registry) {
        registry.registerListener(KEY, this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(CLASSES_KEY, new ArrayList<>(classNames));
        return bundle;
    }
}
