/*
 * Holds, for one camera, the size that stands for each size category: single sizes for analysis,
 * preview and record, and insertion-ordered maps for the other categories. All fields are final
 * and set once through the constructor.
 */
package app.camera2;

import android.util.Size;

import java.util.LinkedHashMap;

/** The sizes that stand for each size category on one camera (SurfaceSizeDefinition). */
public final class ResolvedStreams {
    public final Size analysisSize;
    public final LinkedHashMap s720pSizeMap;
    public final Size previewSize;
    public final LinkedHashMap s1440pSizeMap;
    public final Size recordSize;
    public final LinkedHashMap maximumSizeMap;
    public final LinkedHashMap maximum4x3SizeMap;
    public final LinkedHashMap ultraMaximumSizeMap;
    public final LinkedHashMap ultraHdrSizeMap;

    public ResolvedStreams(Size analysisSize, LinkedHashMap s720pSizeMap, Size previewSize,
            LinkedHashMap s1440pSizeMap, Size recordSize, LinkedHashMap maximumSizeMap,
            LinkedHashMap maximum4x3SizeMap, LinkedHashMap ultraMaximumSizeMap, LinkedHashMap ultraHdrSizeMap) {
        this.analysisSize = analysisSize;
        this.s720pSizeMap = s720pSizeMap;
        this.previewSize = previewSize;
        this.s1440pSizeMap = s1440pSizeMap;
        this.recordSize = recordSize;
        this.maximumSizeMap = maximumSizeMap;
        this.maximum4x3SizeMap = maximum4x3SizeMap;
        this.ultraMaximumSizeMap = ultraMaximumSizeMap;
        this.ultraHdrSizeMap = ultraHdrSizeMap;
    }

    @Override
    public String toString() {
        // Prints only analysis, preview, record and the maximum map; the 720p, 1440p, 4:3,
        // ultra-maximum and Ultra HDR maps are left out of the text.
        return "SurfaceSizeDefinition{analysis=" + analysisSize + ", preview=" + previewSize
                + ", record=" + recordSize + ", maximum=" + maximumSizeMap + "}";
    }
}
