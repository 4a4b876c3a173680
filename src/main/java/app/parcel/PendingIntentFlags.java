/*
 * Holds one flag value to OR into PendingIntent flags, chosen once by API level when the class
 * loads.
 */
package app.parcel;

import android.os.Build;

import com.apkhardener.SG;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // 33554432 is PendingIntent.FLAG_MUTABLE, which exists from API 31; earlier releases get
        // 0, so OR-ing it changes nothing.
        MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
