package app.cameraops;

import android.os.Handler;

/** The handler camera operations are posted to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
