// Stand-in for flutter_secure_storage's key cipher algorithms (obfuscated name): the RSA/OAEP
// key cipher is the one this build carries.
package com.it_nomads.fluttersecurestorage.ciphers;

public enum g_2 {
    RSA_ECB_OAEPwithSHA_256andMGF1Padding;

    /** The algorithm named by a stored name; IllegalArgumentException for any other name. */
    public static g_2 a(String name) {
        return valueOf(name);
    }
}
