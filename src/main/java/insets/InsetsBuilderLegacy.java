package insets;

/** Builds empty window insets where the platform has no insets builder (before API 29). */
public class InsetsBuilderLegacy {
    public InsetsSnapshot build() {
        return new InsetsSnapshot(null);
    }
}
