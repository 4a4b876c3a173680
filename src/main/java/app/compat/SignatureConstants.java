/*
 * Builds four RemoteModule signature constants from encoded strings when the class loads. It keeps
 * the ones built with indices 2 and 3 as RELEASE_KEY and DEBUG_KEY, which KnownSignatures then
 * lists.
 */
package app.compat;

import android.content.Context;

import com.apkhardener.SG;

public abstract class SignatureConstants {
    public static Context appContext;
    public static final RemoteModule DEBUG_KEY;
    public static final RemoteModule RELEASE_KEY;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        new RemoteModule(SignatureBinder.encode(SG.d("")), 0);
        new RemoteModule(SignatureBinder.encode(SG.d("")), 1);
        RELEASE_KEY = new RemoteModule(SignatureBinder.encode(SG.d("")), 2);
        DEBUG_KEY = new RemoteModule(SignatureBinder.encode(SG.d("")), 3);
    }
}
