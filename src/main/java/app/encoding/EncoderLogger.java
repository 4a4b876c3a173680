package app.encoding;

import com.apkhardener.SG;

import java.util.logging.Logger;

public abstract class EncoderLogger {
    /**
     * Compile-time constant, so reading ZERO from other classes never triggers the logger lookup
     * below.
     */
    public static final int ZERO = 0;

    static {
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
        // the logger is looked up but not kept
        Logger.getLogger(EncoderLogger.class.getName());
    }
}
