/*
 * Provides one shared TaggedLogger constant, built once at class initialization from an SG.d
 * result and an empty string.
 */
package app.util;

import app.connection.TaggedLogger;

import com.apkhardener.SG;

public abstract class Defaults {
    public static final TaggedLogger EMPTY_VALUE;

    static {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        EMPTY_VALUE = new TaggedLogger(SG.d(""), "");
    }
}
