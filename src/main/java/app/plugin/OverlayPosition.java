/*
 * Two overlay constants, each carrying an encoded name, with a lookup from that name back to its
 * constant.
 */
package app.plugin;

import com.apkhardener.SG;

/** The system UI overlays the Dart side can ask to show. */
public enum OverlayPosition {
    TOP_OVERLAYS(SG.d("")),
    BOTTOM_OVERLAYS(SG.d(""));

    public final String encodedName;

    OverlayPosition(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Scans both constants in declaration order. No match, including a null argument, throws
     * NoSuchFieldException.
     */
    public static OverlayPosition parse(String encodedName) throws NoSuchFieldException {
        for (OverlayPosition overlay : values()) {
            if (overlay.encodedName.equals(encodedName)) {
                return overlay;
            }
        }
        throw new NoSuchFieldException("No such SystemUiOverlay: " + encodedName);
    }
}
