/*
 * Lists a camera's high-speed video sizes, read once on first demand from its characteristics, and
 * merges several size lists without duplicates.
 */
package sizes;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** The sizes a camera can stream at high speed (HighSpeedResolver). */
public final class SizeCatalog {
    public static final Range defaultRange = new Range(120, 120);

    public final core.LazyValue supportedSizes;

    public SizeCatalog(CameraCharacteristics characteristics) {
        // The map lookup runs only when supportedSizes is first read; a camera with no
        // configuration map or no high-speed sizes yields an empty list rather than null.
        this.supportedSizes = new core.LazyValue((functions.Provider) () -> {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] sizes = map == null ? null : map.getHighSpeedVideoSizes();
            return sizes == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(sizes));
        });
    }

    /** The sizes of all lists, each once, in order. */
    public static List flatten(List lists) {
        // LinkedHashSet keeps first-seen order and drops repeats, so [[a,b],[b,c]] gives [a,b,c].
        LinkedHashSet all = new LinkedHashSet();
        for (Object list : lists) {
            all.addAll((List) list);
        }
        return new ArrayList(all);
    }
}
