// Stand-in for flutter_secure_storage's storage cipher algorithms (obfuscated name). The constant
// names are the transformations, with '/' written as '_'.
package com.it_nomads.fluttersecurestorage.ciphers;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public enum c_2 {
    AES_CBC_PKCS7Padding(16),
    AES_GCM_NoPadding(12);

    /** Length of the IV written before each value. */
    public final int ivLength;

    c_2(int ivLength) {
        this.ivLength = ivLength;
    }

    /** The algorithm named by a stored name; IllegalArgumentException for any other name. */
    public static c_2 a(String name) {
        return valueOf(name);
    }

    public String transformation() {
        return name().replace('_', '/');
    }

    public AlgorithmParameterSpec parameters(byte[] iv) {
        return this == AES_GCM_NoPadding ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
    }
}
