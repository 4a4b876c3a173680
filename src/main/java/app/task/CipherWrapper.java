package app.task;

import android.content.SharedPreferences;

import com.it_nomads.fluttersecurestorage.ciphers.j_2;

import java.util.HashMap;
import java.util.Map;

import storage.SecureStorage;

/**
 * A secure storage call waiting for the storage cipher (run by PluginDispatcher's default
 * onResult): read, read all, contains-key, delete or delete all, on the values stored under the
 * key prefix.
 */
public final class CipherWrapper {
    public static final int READ = 0;
    public static final int READ_ALL = 1;
    public static final int CONTAINS_KEY = 2;
    public static final int DELETE = 3;
    public static final int DELETE_ALL = 4;

    public final int kind;
    public final SecureStorage storage;
    public final String key;

    public CipherWrapper(int kind, SecureStorage storage, String key) {
        this.kind = kind;
        this.storage = storage;
        this.key = key;
    }

    /** Runs the call with the storage cipher; its answer. */
    public static Object process(CipherWrapper call, j_2 cipher) throws Exception {
        SecureStorage storage = call.storage;
        SharedPreferences preferences = storage.preferences;
        String prefix = storage.options.keyPrefix;
        switch (call.kind) {
            case READ: {
                String stored = preferences.getString(prefix + call.key, null);
                return stored == null ? null : SecureStorage.decrypt(cipher, stored);
            }
            case READ_ALL: {
                HashMap<String, String> values = new HashMap<>();
                for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                    if (entry.getValue() instanceof String && entry.getKey().startsWith(prefix)) {
                        values.put(entry.getKey().substring(prefix.length()), SecureStorage.decrypt(cipher, (String) entry.getValue()));
                    }
                }
                return values;
            }
            case CONTAINS_KEY:
                return preferences.contains(prefix + call.key);
            case DELETE:
                preferences.edit().remove(prefix + call.key).commit();
                return null;
            default: {
                SharedPreferences.Editor editor = preferences.edit();
                for (String stored : preferences.getAll().keySet()) {
                    if (stored.startsWith(prefix)) {
                        editor.remove(stored);
                    }
                }
                editor.commit();
                return null;
            }
        }
    }

    /** After a failed call: true when the storage was reset and the call may run again. */
    public static boolean recover(CipherWrapper call, String tag, String key, Exception error) {
        return SecureStorage.handleWriteError(call.storage, tag, key, error);
    }
}
