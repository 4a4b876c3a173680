// Stands in for androidx.preference.Preference (androidx.preference is not served from Maven Central).
package androidx.preference;

import android.content.Context;

/** A setting shown in a preference screen; {@link #T} is the context it was made with. */
public class Preference {
    public final Context T;

    public Preference(Context context) {
        this.T = context;
    }
}
