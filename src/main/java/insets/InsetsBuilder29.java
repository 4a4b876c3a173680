package insets;

import android.view.WindowInsets;

/** Builds empty window insets with the platform's builder (API 29 and later). */
public class InsetsBuilder29 extends InsetsBuilderLegacy {
    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(new WindowInsets.Builder().build());
    }
}
