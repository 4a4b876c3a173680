package app.camera2;

import java.util.ArrayList;
import java.util.List;

/** One guaranteed combination of surfaces a camera can stream at once (SurfaceCombination). */
public final class EntryList {
    public final ArrayList<SurfaceRequestHolder> configs = new ArrayList<>();

    public boolean add(SurfaceRequestHolder config) {
        return configs.add(config);
    }

    /**
     * True when each of the surfaces fits in its own slot of this combination, whatever their order.
     */
    public boolean isSupported(List<SurfaceRequestHolder> surfaces) {
        if (surfaces.isEmpty()) {
            return true;
        }
        if (surfaces.size() > configs.size()) {
            return false;
        }
        return place(surfaces, 0, new boolean[configs.size()]);
    }

    private boolean place(List<SurfaceRequestHolder> surfaces, int index, boolean[] used) {
        if (index == surfaces.size()) {
            return true;
        }
        for (int slot = 0; slot < configs.size(); slot++) {
            if (!used[slot] && surfaces.get(index).isSupported(configs.get(slot))) {
                used[slot] = true;
                if (place(surfaces, index + 1, used)) {
                    return true;
                }
                used[slot] = false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "SurfaceCombination" + configs;
    }
}
