/*
 * Defines two TimedKey constants built once when the class loads, each also offered as a
 * one-element array for callers that take arrays.
 */
package app.parcel;

import com.apkhardener.SG;

import app.compat.TimedKey;

public abstract class ScopeConstants {
    public static final TimedKey FIRST_SCOPE;
    public static final TimedKey[] FIRST_SCOPES;
    public static final TimedKey SECOND_SCOPE;
    public static final TimedKey[] SECOND_SCOPES;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Each key pairs a name from SG.d with a long: the first key uses 1 and the second uses 7.
        FIRST_SCOPE = new TimedKey(SG.d(""), 1L);
        // The array holds the same instance as the single field, so comparing by identity between
        // them holds.
        FIRST_SCOPES = new TimedKey[]{FIRST_SCOPE};
        SECOND_SCOPE = new TimedKey(SG.d(""), 7L);
        SECOND_SCOPES = new TimedKey[]{SECOND_SCOPE};
    }
}
