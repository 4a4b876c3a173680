/*
 * Turns an exception raised during camera work into a small integer error code. A
 * CameraAccessException is mapped by its reason code, IllegalArgumentException and
 * SecurityException get their own codes, and one API 28 runtime failure is recognised by its top
 * stack frame. Anything unrecognised is logged as a warning and mapped to 11.
 */
package app.util;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.util.Log;

import com.apkhardener.SG;

import m6.h_2;

public abstract class CameraErrorMapper {
    public static int mapCameraError(Exception exc) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        String tag = SG.d("") ;
        // Reasons 1 to 5 are the platform's disabled, disconnected, error, in-use and
        // max-cameras-in-use constants: 1 gives 3, 2 gives 6, 3 gives 0, 4 gives 1, 5 gives 2, and
        // any other reason is logged and gives 11.
        if (exc instanceof CameraAccessException) {
            CameraAccessException cameraAccessException = (CameraAccessException) exc;
            int reason = cameraAccessException.getReason();
            if (reason != 1) {
                if (reason != 2) {
                    if (reason != 3) {
                        if (reason != 4) {
                            if (reason != 5) {
                                Log.w(tag, new StringBuilder(SG.d("")).append(cameraAccessException).toString());
                                return 11;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    return 0;
                }
                return 6;
            }
            return 3;
        } else if (exc instanceof IllegalArgumentException) {
            return 7;
        } else {
            if (exc instanceof SecurityException) {
                return 8;
            }
            // Only on API 28, a RuntimeException whose top frame's method name matches a fixed
            // name gives 10; with an empty stack trace, null is passed as the name instead of
            // reading a frame.
            if (Build.VERSION.SDK_INT == 28 && exc instanceof RuntimeException && h_2.a(((RuntimeException) exc).getStackTrace().length == 0 ? null : ((RuntimeException) exc).getStackTrace()[0].getMethodName(), SG.d(""))) {
                return 10;
            }
            // Anything else falls back to 11, the same code as an unknown access reason.
            Log.w(tag, new StringBuilder(SG.d("")).append(exc).toString());
            return 11;
        }
    }
}
