// Stand-in for flutter_secure_storage's key cipher interface (obfuscated name): the cipher that
// wraps and unwraps the storage's AES key with a key kept in the Android key store.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import java.security.Key;

import javax.crypto.Cipher;

public interface b_2 {
    /** Wraps the key. */
    byte[] j(Key key) throws Exception;

    /** Unwraps a wrapped key. */
    Key v(byte[] wrappedKey) throws Exception;

    /** Deletes the key-store key. */
    void z() throws Exception;

    /** The cipher the user has to authenticate before the key can be used, or null if none is needed. */
    Cipher q(Context context) throws Exception;
}
