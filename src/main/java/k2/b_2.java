package k2;

import android.os.Build;

/** A feature the framework has from an API level on. */
public final class b_2 extends c_2 {
    public final int minSdk;

    b_2(String name, String apkName, int minSdk) {
        super(name, apkName);
        this.minSdk = minSdk;
    }

    @Override
    public boolean a() {
        return Build.VERSION.SDK_INT >= minSdk;
    }
}
