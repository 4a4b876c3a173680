package app.camera2;

import java.util.ArrayList;
import java.util.List;

/** The quirks that apply to this device (Quirks): looked up by class. */
public final class QuirkLookup {
    public final List<Object> quirks;

    public QuirkLookup(List<Object> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The quirk of that class, or null when the device does not have it. */
    public Object get(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class quirkClass) {
        return get(quirkClass) != null;
    }
}
