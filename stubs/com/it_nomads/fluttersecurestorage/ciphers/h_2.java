// Stand-in for flutter_secure_storage's cipher factory (obfuscated name): from the algorithm
// names stored with the data it gives the cipher the data was written with and the cipher it is
// to be written with now, and tells whether the two differ (the data must be re-encrypted).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import app.bridge2.PluginDispatcher;
import app.storage.StorageOptions;

import javax.crypto.Cipher;

public final class h_2 {
    /** The storage algorithm of data stored without an algorithm name. */
    public static final c_2 f = c_2.AES_CBC_PKCS7Padding;

    public final c_2 savedStorage;
    public final g_2 savedKey;
    public final c_2 currentStorage = c_2.AES_GCM_NoPadding;
    public final g_2 currentKey = g_2.RSA_ECB_OAEPwithSHA_256andMGF1Padding;
    public final StorageOptions options;

    /** storageName and keyName are the stored names (null when none is stored). */
    public h_2(PluginDispatcher preferences, String storageName, String keyName, StorageOptions options) {
        this.savedStorage = storageName == null ? f : c_2.a(storageName);
        this.savedKey = keyName == null ? currentKey : g_2.a(keyName);
        this.options = options;
    }

    /** True when the stored data must be re-encrypted with the current ciphers. */
    public boolean a() {
        return savedStorage != currentStorage || savedKey != currentKey;
    }

    /** The key cipher the data was stored with. */
    public b_2 e(Context context) throws Exception {
        return a_2.e(context, options);
    }

    // authenticated: the cipher the user unlocked, where the key cipher needs one (this build's
    // RSA key cipher needs none, so it is null).

    /** The storage cipher the data was stored with. */
    public j_2 f(Context context, Cipher authenticated) throws Exception {
        return new j_2(context, e(context), savedStorage, options);
    }

    /** The storage cipher to store with now. */
    public j_2 d(Context context, Cipher authenticated) throws Exception {
        return new j_2(context, a_2.e(context, options), currentStorage, options);
    }
}
