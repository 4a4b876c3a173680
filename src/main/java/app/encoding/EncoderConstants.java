package app.encoding;

import com.apkhardener.SG;

import java.util.HashMap;

public abstract class EncoderConstants {
    /**
     * Compile-time constant: reading ZERO elsewhere does not run the static block.
     */
    public static final int ZERO = 0;

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // the map is created and dropped at once
        new HashMap<>();
    }
}
