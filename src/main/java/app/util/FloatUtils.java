package app.util;

import com.apkhardener.SG;

public abstract class FloatUtils {

    /**
     * Checks whether the absolute value is smaller than twice its own ULP
     * (units in the last place), which holds only for zero and the smallest subnormal values.
     * @param x the value to check.
     * @return true if the value is that close to zero.
     */
    public static boolean isNearZero(float x) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        float absX = Math.abs(x);
        return absX < Math.ulp(absX) * 2.0;
    }
}
