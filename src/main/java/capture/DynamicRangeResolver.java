package capture;

import app.camera2.OptionKeys;
import app.camera2.StreamConfig;
import usecase.StreamOption;

import java.util.LinkedHashMap;
import java.util.List;

/** Picks the dynamic range of each new config; a camera without 10-bit profiles streams SDR only. */
public final class DynamicRangeResolver {
    public LinkedHashMap resolve(List attached, List configs, List order) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object attachedSurface : attached) {
            StreamOption range = ((StreamConfig) attachedSurface).dynamicRange;
            if (range != null && !StreamOption.SDR.equals(range)) {
                throw new IllegalArgumentException("Attached surface uses an unsupported dynamic range: " + range);
            }
        }
        for (Object index : order) {
            OptionKeys config = (OptionKeys) configs.get(((Number) index).intValue());
            result.put(config, StreamOption.SDR);
        }
        return result;
    }
}
