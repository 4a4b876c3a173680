// Stand-in for flutter_secure_storage's RSA key cipher factory (obfuscated name). The cipher
// itself is app.bridge.CameraHub's key-cipher role (alias, context); this makes its key pair in
// the key store when the alias has none. The key store and algorithm names are the ones the
// build hides.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import app.bridge.CameraHub;
import app.storage.StorageOptions;

import com.apkhardener.SG;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

public final class a_2 {
    private a_2() {
    }

    /** The key cipher for the storage's key alias. */
    public static b_2 e(Context context, StorageOptions options) throws Exception {
        String alias = context.getPackageName() + SG.d("") + options.getKeyAliasSuffix();
        CameraHub cipher = new CameraHub(alias, context);
        KeyStore keyStore = KeyStore.getInstance(SG.d(""));
        keyStore.load(null);
        if (keyStore.getCertificate(alias) == null) {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 25);
            KeyPairGenerator generator = KeyPairGenerator.getInstance(SG.d(""), SG.d(""));
            generator.initialize(cipher.buildKeySpec(start, end));
            generator.generateKeyPair();
        }
        return cipher;
    }
}
