/*
 * Stand-in for ML Kit's ZoomSuggestionOptions (com.google.mlkit.vision.barcode), which no
 * registry serves. Only its callback type is used here: ZXing makes no zoom suggestions.
 */
package com.google.mlkit.vision.barcode;

public class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}
