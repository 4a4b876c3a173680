package k2;

import com.apkhardener.SG;

import java.util.Collections;
import java.util.Set;

/** androidx.webkit's feature table (names hidden in this build). */
public final class i_2 {
    public static final b_2 a = new b_2(SG.d(""), SG.d(""), 23);
    public static final b_2 b = new b_2(SG.d(""), SG.d(""), 29);

    /**
     * The features the WebView APK lists. The APK hands its list out only through the WebView
     * support library's boundary interfaces, which this build doesn't carry, so the list is empty.
     */
    static Set<String> apkFeatures() {
        return Collections.emptySet();
    }
}
