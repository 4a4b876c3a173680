package g1;

import android.os.LocaleList;

/** The platform locale list, wrapped. */
public final class c_2 {
    public final LocaleList a;

    public c_2(LocaleList a) {
        this.a = a;
    }
}
