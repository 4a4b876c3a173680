// Stand-in for flutter_secure_storage's AES storage cipher (obfuscated name): encrypts the values.
// Its AES key is kept wrapped by the key cipher in the key preferences.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.storage.StorageOptions;

import com.apkhardener.SG;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class j_2 {
    static final SecureRandom RANDOM = new SecureRandom();

    public final Key key;
    public final c_2 algorithm;
    public final String keyPreferences;

    /** Unwraps the stored AES key, or makes one and stores it wrapped. */
    public j_2(Context context, b_2 keyCipher, c_2 algorithm, StorageOptions options) throws Exception {
        this.algorithm = algorithm;
        this.keyPreferences = options.getKeyPreferencesName();
        SharedPreferences preferences = context.getSharedPreferences(keyPreferences, Context.MODE_PRIVATE);
        String wrapped = preferences.getString(SG.d(""), null);
        if (wrapped != null) {
            key = keyCipher.v(Base64.decode(wrapped, Base64.DEFAULT));
            return;
        }
        byte[] raw = new byte[16];
        RANDOM.nextBytes(raw);
        key = new SecretKeySpec(raw, "AES");
        preferences.edit().putString(SG.d(""), Base64.encodeToString(keyCipher.j(key), Base64.DEFAULT)).apply();
    }

    /** Encrypts: a fresh IV, then the cipher text. */
    public byte[] c(byte[] input) throws Exception {
        byte[] iv = new byte[algorithm.ivLength];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(algorithm.transformation());
        cipher.init(Cipher.ENCRYPT_MODE, key, algorithm.parameters(iv));
        byte[] payload = cipher.doFinal(input);
        byte[] output = new byte[iv.length + payload.length];
        System.arraycopy(iv, 0, output, 0, iv.length);
        System.arraycopy(payload, 0, output, iv.length, payload.length);
        return output;
    }

    /** Decrypts what {@link #c} wrote. */
    public byte[] a(byte[] input) throws Exception {
        int ivLength = algorithm.ivLength;
        byte[] iv = new byte[ivLength];
        System.arraycopy(input, 0, iv, 0, ivLength);
        Cipher cipher = Cipher.getInstance(algorithm.transformation());
        cipher.init(Cipher.DECRYPT_MODE, key, algorithm.parameters(iv));
        return cipher.doFinal(input, ivLength, input.length - ivLength);
    }

    /** Deletes the stored AES key. */
    public void b(Context context) {
        context.getSharedPreferences(keyPreferences, Context.MODE_PRIVATE).edit().remove(SG.d("")).apply();
    }
}
