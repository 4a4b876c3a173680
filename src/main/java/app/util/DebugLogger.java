/*
 * Logs at debug level under a fixed prefix plus str, with str2 formatted using obj as its one
 * argument.
 */
package app.util;

import android.util.Log;

import com.apkhardener.SG;

public abstract class DebugLogger {
    public static void logDebug(String str, String str2, Object obj) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        Log.d(SG.d("").concat(str), String.format(str2, obj));
    }
}
