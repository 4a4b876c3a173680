package app.camera2;

import android.graphics.ImageFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A surface's format and size class, as the guaranteed stream tables name them (SurfaceConfig). */
public final class SurfaceRequestHolder {
    public static final DynamicRangeSpec defaultRange = DynamicRangeSpec.DEFAULT;
    /** Image format to surface kind; formats not listed are PRIV. */
    public static final Map formatsByType;
    /** The categories with a fixed size, checked in this order. */
    public static final List<SizeCategory> sizeCategories = Collections.unmodifiableList(
            Arrays.asList(SizeCategory.S720P_16_9, SizeCategory.S1440P_4_3));

    static {
        HashMap map = new HashMap();
        map.put(ImageFormat.YUV_420_888, SurfaceFormat.YUV);
        map.put(ImageFormat.JPEG, SurfaceFormat.JPEG);
        map.put(ImageFormat.JPEG_R, SurfaceFormat.JPEG_R);
        map.put(ImageFormat.RAW_SENSOR, SurfaceFormat.RAW);
        formatsByType = Collections.unmodifiableMap(map);
    }

    public final SurfaceFormat type;
    public final SizeCategory size;
    public final DynamicRangeSpec streamUseCase;

    public SurfaceRequestHolder(SurfaceFormat type, SizeCategory size, DynamicRangeSpec streamUseCase) {
        this.type = type;
        this.size = size;
        this.streamUseCase = streamUseCase;
    }

    /** True when a surface of this config fits in the slot the other config describes. */
    public boolean isSupported(SurfaceRequestHolder slot) {
        return type == slot.type && size.ordinal() <= slot.size.ordinal()
                && (slot.streamUseCase.equals(defaultRange) || slot.streamUseCase.equals(streamUseCase));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SurfaceRequestHolder)) {
            return false;
        }
        SurfaceRequestHolder other = (SurfaceRequestHolder) o;
        return type == other.type && size == other.size && streamUseCase.equals(other.streamUseCase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, size, streamUseCase);
    }

    @Override
    public String toString() {
        return "SurfaceConfig{" + type + ", " + size + ", " + streamUseCase + "}";
    }
}
