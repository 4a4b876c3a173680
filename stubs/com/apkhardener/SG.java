/*
 * Stand-in for the APK hardener's runtime guard, which is not part of this project.
 * OP is the value its inserted checks read; d(String) is its string-decoding hook.
 * Here d returns its argument unchanged: it decodes nothing and supplies no text,
 * so every hidden string in the code is the empty string.
 */
package com.apkhardener;

public final class SG {
    public static final int OP = 0;

    private SG() {
    }

    public static String d(String s) {
        return s;
    }
}
