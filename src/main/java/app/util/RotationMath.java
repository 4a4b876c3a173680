package app.util;

import app.camera3.Utils;

import com.apkhardener.SG;

public abstract class RotationMath {
    public static int addRotation(int rotation, int rotation2, boolean subtract) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        int degrees = subtract ? ((rotation2 - rotation) + 360) % 360 : (rotation2 + rotation) % 360;
        String tag = SG.d("");
        if (Logger2.isLoggable(2, Logger2.truncateTag(tag))) {
            String message = new StringBuilder(SG.d("")).append(rotation).append(SG.d("")).append(rotation2).append(SG.d("")).append(subtract).append(SG.d("")).append(degrees).toString();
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
                androidx.lifecycle.u_2.p(Utils.concatIntString(rotation, SG.d("")));
                return 0;
        }
    }
}
