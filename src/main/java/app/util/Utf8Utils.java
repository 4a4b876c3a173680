package app.util;

import com.apkhardener.SG;

public abstract class Utf8Utils {

    /**
     * Checks whether a byte is not a UTF-8 continuation byte (0x80..0xBF).
     * The byte must be greater than -65 (0xBF) to pass.
     *
     * @param octet The byte to check.
     * @return True if the byte is not a continuation byte, false otherwise.
     */
    public static boolean isLeadByte(byte octet) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        return octet > -65;
    }
}
