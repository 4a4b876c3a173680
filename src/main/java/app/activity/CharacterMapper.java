package app.activity;

import android.content.Context;
import android.view.KeyCharacterMap;

import loader.LoaderFactory;

/**
 * Holder of one int serving several roles. As dynamic module versions (ModuleLoader's retry with
 * the local copy): the local version is {@link #value} and there is no remote one.
 */
public class CharacterMapper extends LoaderFactory {
    public int value;

    public CharacterMapper(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public int getLocalVersion(Context context, String moduleName) {
        return value;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleName, boolean staged) {
        return 0;
    }

    /**
     * As the key channel's character combiner, {@link #value} is the pending dead (combining) key:
     * the character a key event types, with a pending accent applied to it.
     */
    public Character toCharacter(int codePoint) {
        char character = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int plain = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            value = value != 0 ? KeyCharacterMap.getDeadChar(value, plain) : plain;
        } else if (value != 0) {
            int combined = KeyCharacterMap.getDeadChar(value, codePoint);
            if (combined > 0) {
                character = (char) combined;
            }
            value = 0;
        }
        return character;
    }
}
