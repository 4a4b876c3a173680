package k2;

import java.util.HashSet;
import java.util.Set;

/**
 * androidx.webkit's feature description: its public name ({@link #a}), its name in the WebView
 * APK's feature list, and whether the framework or the APK supports it. Every feature made is
 * listed in {@link #c}.
 */
public abstract class c_2 {
    public static final HashSet<c_2> c = new HashSet<>();

    public final String a;
    public final String apkName;

    c_2(String name, String apkName) {
        this.a = name;
        this.apkName = apkName;
        c.add(this);
    }

    /** Supported by the platform's own WebView classes. */
    public abstract boolean a();

    /** Listed by the installed WebView APK. */
    public boolean b() {
        return i_2.apkFeatures().contains(apkName);
    }
}
