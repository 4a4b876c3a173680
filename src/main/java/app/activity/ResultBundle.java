package app.activity;

import android.view.KeyEvent;

import app.bridge.DeviceFeatureGate;
import app.messaging.BinaryMessenger;
import app.messenger.ReplyCallback;

import com.apkhardener.SG;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * The key data responder: sends each key event to the Dart side as key data and keeps the
 * pressed keys (physical key to logical key) in {@link #map}. Keys are identified in the Android
 * key plane (plane | key code); the keyboard maps to the engine's key ids are not held here.
 */
public final class ResultBundle implements KeyEventRecipient {
    static final long ANDROID_PLANE = 0x01100000000L;
    static final long VALUE_MASK = 0x000ffffffffL;
    static final int KEY_DOWN = 0;
    static final int KEY_UP = 1;
    static final int KEY_REPEAT = 2;

    public final HashMap<Long, Long> map = new HashMap<>();
    public final BinaryMessenger messenger;
    public final String channel;
    final CharacterMapper combiner = new CharacterMapper(0);

    public ResultBundle(BinaryMessenger messenger) {
        this.messenger = messenger;
        this.channel = SG.d("");
    }

    static long keyOfPlane(long key) {
        return ANDROID_PLANE | (key & VALUE_MASK);
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event, final DeviceFeatureGate callback) {
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.release(false);
            return;
        }
        long physical = keyOfPlane(event.getScanCode() != 0 ? event.getScanCode() : event.getKeyCode());
        long logical = keyOfPlane(event.getKeyCode());
        Long pressed = map.get(physical);
        int type;
        String character = null;
        if (action == KeyEvent.ACTION_DOWN) {
            type = pressed == null ? KEY_DOWN : KEY_REPEAT;
            map.put(physical, logical);
            Character typed = combiner.toCharacter(event.getUnicodeChar());
            if (typed != 0) {
                character = String.valueOf(typed);
            }
        } else {
            if (pressed == null) {
                // A release of a key this responder never saw pressed: nothing to tell.
                callback.release(true);
                return;
            }
            type = KEY_UP;
            logical = pressed;
            map.remove(physical);
        }
        byte[] chars = character == null ? new byte[0] : character.getBytes(Charset.forName("UTF-8"));
        ByteBuffer packet = ByteBuffer.allocateDirect(7 * 8 + chars.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.putLong(chars.length);
        packet.putLong(event.getEventTime() * 1000L);
        packet.putLong(type);
        packet.putLong(physical);
        packet.putLong(logical);
        packet.putLong(0L);
        packet.putLong(0L);
        packet.put(chars);
        messenger.send(channel, packet, new ReplyCallback() {
            @Override
            public void reply(ByteBuffer reply) {
                boolean handled = false;
                if (reply != null && reply.capacity() != 0) {
                    reply.rewind();
                    handled = reply.get() != 0;
                }
                callback.release(handled);
            }
        });
    }
}
