package app.plugin;

import app.codec.JsonMessageCodec;
import app.messaging.BinaryMessenger;
import app.util.TaskHandler;

import com.apkhardener.SG;

/** The key event channel: key events go to the Dart side as JSON maps; the reply tells whether it handled them. */
public final class KeyEventChannel {
    public final TaskHandler channel;

    public KeyEventChannel(BinaryMessenger messenger) {
        this.channel = new TaskHandler(messenger, SG.d(""), JsonMessageCodec.INSTANCE, null);
    }
}
