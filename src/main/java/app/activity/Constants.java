package app.activity;

import com.apkhardener.SG;

public abstract class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Touches BackgroundMode so it is initialized together with this class.
        BackgroundMode.opaque.name();
    }
}
