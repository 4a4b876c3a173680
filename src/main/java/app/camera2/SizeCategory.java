package app.camera2;

import android.util.Size;

/** The size class of a surface config, smallest first (SurfaceConfig.ConfigSize). */
public enum SizeCategory {
    VGA(null),
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1440P_4_3(new Size(1920, 1440)),
    RECORD(null),
    MAXIMUM(null),
    MAXIMUM_4_3(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    private final Size size;

    SizeCategory(Size size) {
        this.size = size;
    }

    /** The fixed size of the category, or null when it depends on the camera. */
    public Size getSize() {
        return size;
    }
}
