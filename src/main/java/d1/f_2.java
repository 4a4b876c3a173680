/*
 * An immutable record of one font resource: its resource id, weight, italic flag, index inside a
 * font collection file, and variation settings string.
 */
package d1;

/** One font file of a resource font family (FontFileResourceEntry). */
public final class f_2 {
    public final int resourceId;
    public final int weight;
    public final boolean italic;
    public final int ttcIndex;
    public final String variationSettings;

    public f_2(int resourceId, int weight, boolean italic, int ttcIndex, String variationSettings) {
        this.resourceId = resourceId;
        this.weight = weight;
        this.italic = italic;
        this.ttcIndex = ttcIndex;
        this.variationSettings = variationSettings;
    }
}
