/*
 * Converts rotation constants 0 to 3 into degrees and combines two rotations into one angle,
 * logging each combination when verbose logging is on.
 */
package app.util;

import android.util.Log;

import app.camera3.Utils;

import com.apkhardener.SG;

public abstract class RotationMath {
    public static int addRotation(int destRotation, int sourceRotation, boolean oppositeFacing) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        // For opposite facing the result is (source - dest + 360) % 360, so dest 90 and source 0
        // give 270; the added 360 keeps inputs in [0, 360) from going negative. Otherwise it is
        // the plain sum modulo 360: 270 + 180 gives 90.
        int degrees = oppositeFacing ? ((sourceRotation - destRotation) + 360) % 360 : (sourceRotation + destRotation) % 360;
        String tag = SG.d("");
        // The message is built only when verbose logging is enabled for the truncated tag, so
        // normal calls skip the string work.
        if (Logger2.isLoggable(Log.VERBOSE, Logger2.truncateTag(tag))) {
            String message = new StringBuilder(SG.d("")).append(destRotation).append(SG.d("")).append(sourceRotation).append(SG.d("")).append(oppositeFacing).append(SG.d("")).append(degrees).toString();
            Logger2.debug(tag, message);
        }
        return degrees;
    }

    public static int rotationToDegrees(int rotation) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                // Any other value is passed to u_2.p with a message built from it, and 0 is
                // returned.
                androidx.lifecycle.u_2.p(Utils.concatIntString(rotation, SG.d("")));
                return 0;
        }
    }
}
