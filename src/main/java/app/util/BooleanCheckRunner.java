/*
 * Runs a boolean check supplied by a provider and returns its result. A false result is logged
 * under a shared tag with the given message. If the check throws a missing-class or missing-method
 * error, a prefixed message is logged and the result is false. The provider's value is cast to
 * Boolean and unboxed, so null or non-Boolean values throw.
 */
package app.util;

import android.util.Log;

import com.apkhardener.SG;

public abstract class BooleanCheckRunner {
    public static final boolean runBooleanCheck(String str, functions.Provider provider) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        String tag = SG.d("");
        try {
            // the check may throw these without declaring them
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            boolean booleanValue = ((Boolean) provider.get()).booleanValue();
            if (!booleanValue) {
                Log.e(tag, str);
            }
            return booleanValue;
        } catch (ClassNotFoundException unused) {
            // Both reflection failures count as a failed check, so callers get false instead of
            // the exception.
            Log.e(tag, SG.d("").concat(str));
            return false;
        } catch (NoSuchMethodException unused2) {
            Log.e(tag, SG.d("").concat(str));
            return false;
        }
    }
}
