/*
 * Handles a permission-request result once and reports it to a CameraHub through resetWith: null
 * when the first permission is granted and a message string otherwise. It returns true only for
 * the result it answers.
 */
package app.bridge;

import app.messaging.RequestListener;

import com.apkhardener.SG;

public final class ChannelCallHandler implements RequestListener {

    public final CameraHub channel;
    public boolean replied;

    public ChannelCallHandler(CameraHub channel) {
        this.channel = channel;
    }

    @Override
    public final boolean handleCall(int requestCode, String[] permissions, int[] grantResults) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        permissions.getClass();
        grantResults.getClass();
        // Only the first result for request code 1926 is answered.
        if (replied || requestCode != 1926) return false;
        replied = true;
        // An empty result array counts as a denial; 0 is PackageManager.PERMISSION_GRANTED, so any
        // other first value also takes the error branch.
        if (grantResults.length == 0 || grantResults[0] != 0) {
            channel.resetWith(SG.d(""));
        } else {
            channel.resetWith(null);
        }
        return true;
    }
}
