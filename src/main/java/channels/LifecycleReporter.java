package channels;

import app.messaging.BinaryMessenger;

import com.apkhardener.SG;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * The lifecycle channel: tells the Dart side the app's lifecycle state, as UTF-8 text, whenever the
 * state or the window focus changes.
 */
public final class LifecycleReporter {
    public final BinaryMessenger messenger;
    public final String name;
    public LifecycleState lastState;
    public boolean focused = true;

    public LifecycleReporter(BinaryMessenger messenger) {
        this.messenger = messenger;
        this.name = SG.d("");
    }

    public void report(LifecycleState state, boolean focused) {
        if (state == lastState && focused == this.focused) {
            return;
        }
        lastState = state;
        this.focused = focused;
        LifecycleState sent = state;
        if (state == LifecycleState.RESUMED && !focused) {
            sent = LifecycleState.INACTIVE;
        }
        byte[] text = (SG.d("") + sent.name().toLowerCase(Locale.ROOT)).getBytes(Charset.forName("UTF-8"));
        ByteBuffer message = ByteBuffer.allocateDirect(text.length);
        message.put(text);
        messenger.send(name, message);
    }
}
