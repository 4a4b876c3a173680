// Stands in for CameraX's ExtraCroppingQuirk (androidx.camera.camera2.compat.quirk): the table of
// upper-case device models that crop extra, with the SDK range each one does it in. The table's
// contents are not known here, so it is empty and no model matches.
package androidx.camera.camera2.compat.quirk;

import java.util.LinkedHashMap;

public final class ExtraCroppingQuirk {
    public static final LinkedHashMap a = new LinkedHashMap();

    private ExtraCroppingQuirk() {
    }
}
