package app.util;

import android.content.SharedPreferences;

import app.bridge2.PluginDispatcher;

import com.apkhardener.SG;

import java.util.Map;

/**
 * After a re-encryption: the old storage's entries (now re-written into the current preferences)
 * are removed, and so are the stored algorithm names, which the current ones replace.
 */
public abstract class PrefsMigrator {
    public static void resetAll(SharedPreferences preferences, SharedPreferences legacy, PluginDispatcher config,
            String prefix) {
        if (legacy != preferences) {
            SharedPreferences.Editor editor = legacy.edit();
            for (Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
                if (entry.getValue() instanceof String && entry.getKey().startsWith(prefix)) {
                    editor.remove(entry.getKey());
                }
            }
            editor.apply();
        }
        ((SharedPreferences) config.primary).edit().remove(SG.d("")).remove(SG.d("")).apply();
        ((SharedPreferences) config.secondary).edit().remove(SG.d("")).remove(SG.d("")).apply();
    }
}
