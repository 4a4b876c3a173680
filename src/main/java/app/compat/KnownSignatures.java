/*
 * Fixed list of signature binders for matching, with the release key at index 0 and the debug key
 * at index 1.
 */
package app.compat;

import com.apkhardener.SG;

public abstract class KnownSignatures {
    public static final SignatureBinder[] KNOWN_SIGNATURES;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        KNOWN_SIGNATURES = new SignatureBinder[]{SignatureConstants.RELEASE_KEY, SignatureConstants.DEBUG_KEY};
    }
}
