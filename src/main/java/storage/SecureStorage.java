package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import app.bridge2.PluginDispatcher;
import app.storage.StorageOperation;
import app.storage.StorageOptions;
import app.util.TaskHandler;

import com.apkhardener.SG;
import com.it_nomads.fluttersecurestorage.ciphers.h_2;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * flutter_secure_storage's storage: values encrypted by the storage cipher, Base64-encoded into
 * the preferences under the key prefix. The cipher is made on first use from the algorithm names
 * stored in the configuration preferences (PluginDispatcher kind 20); data written with older
 * ciphers is re-encrypted first (StorageOperation), and the end of that goes through TaskHandler
 * kind 13, which resets and retries when the options ask for it.
 */
public final class SecureStorage {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final Context context;
    public final StorageOptions options;
    public final SharedPreferences preferences;
    public h_2 cipherProvider;
    public j_2 cipherHolder;

    public SecureStorage(Context context, StorageOptions options) {
        this.context = context;
        this.options = options;
        this.preferences = context.getSharedPreferences(options.getPreferencesName(), Context.MODE_PRIVATE);
    }

    /**
     * Hands the storage cipher to the callback, making it first if needed. cipher is the
     * user-authenticated cipher where the key cipher needs one, else null.
     */
    public void withCipher(Cipher cipher, ResultCallback ready) {
        if (cipherHolder != null) {
            ready.onSuccess(cipherHolder);
            return;
        }
        PluginDispatcher config = new PluginDispatcher(context, options.getPreferencesName());
        TaskHandler done = new TaskHandler(options.getPreferencesName(), new StoredValueCallback(this, ready, null, 1), config, this, 13);
        try {
            cipherProvider = new h_2(config, config.getPreference(SG.d("")), config.getPreference(SG.d("")), options);
            if (cipherProvider.a()) {
                migrate(cipher, config, done);
                return;
            }
            cipherHolder = cipherProvider.d(context, cipher);
            applyPolicy(config);
        } catch (Exception e) {
            done.onError(e);
            return;
        }
        done.onSuccess(null);
    }

    /** Re-encrypts the old storage's values with the current cipher (StorageOperation does the writing). */
    void migrate(Cipher cipher, PluginDispatcher config, TaskHandler done) throws Exception {
        j_2 old = cipherProvider.f(context, cipher);
        StorageOptions oldOptions = options.usesDefaultFallback()
                ? options.defaultFallback() : options.fallbackFor(options.getPreferencesName());
        SharedPreferences legacy = context.getSharedPreferences(oldOptions.getPreferencesName(), Context.MODE_PRIVATE);
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
            if (entry.getValue() instanceof String && entry.getKey().startsWith(options.keyPrefix)) {
                values.put(entry.getKey(), decrypt(old, (String) entry.getValue()));
            }
        }
        new StorageOperation(this, cipher, values, preferences, legacy, config, old, done).onSuccess(null);
    }

    /** Encrypts and stores the value under the prefixed key (TaskHandler kind 15 once the cipher is there). */
    public void write(String key, String value, ResultCallback done) {
        withCipher(null, new TaskHandler(options.keyPrefix + key, value, done, this, 15));
    }

    /** A stored value: Base64-decoded and decrypted. */
    public static String decrypt(j_2 cipher, String stored) throws Exception {
        return new String(cipher.a(Base64.decode(stored, Base64.DEFAULT)), CHARSET);
    }

    /** Writes the values, each encrypted and Base64-encoded, under their keys. */
    public static void batchWriteData(Map values, SharedPreferences preferences, j_2 cipher) throws Exception {
        SharedPreferences.Editor editor = preferences.edit();
        for (Object entry : values.entrySet()) {
            Map.Entry<String, String> value = (Map.Entry<String, String>) entry;
            editor.putString(value.getKey(), Base64.encodeToString(cipher.c(value.getValue().getBytes(CHARSET)), Base64.DEFAULT));
        }
        editor.apply();
    }

    /** Stores the current algorithm names in the configuration preferences. */
    public void applyPolicy(PluginDispatcher config) {
        ((SharedPreferences) config.primary).edit()
                .putString(SG.d(""), cipherProvider.currentStorage.name())
                .putString(SG.d(""), cipherProvider.currentKey.name())
                .apply();
    }

    /**
     * After a failed write or call: when the options ask to reset on error, the stored values are
     * dropped and the caller may retry (true).
     */
    public static boolean handleWriteError(SecureStorage storage, String tag, String key, Exception error) {
        if (!storage.options.retryOnError) {
            return false;
        }
        Log.w(tag, SG.d("") + key, error);
        storage.preferences.edit().clear().commit();
        return true;
    }

    /** Reset on error: drops the values and the stored names, makes a new cipher and tells the callback. */
    public void retryWith(PluginDispatcher config, ResultCallback callback) {
        try {
            preferences.edit().clear().commit();
            ((SharedPreferences) config.primary).edit().remove(SG.d("")).remove(SG.d("")).commit();
            cipherProvider = new h_2(config, null, null, options);
            cipherHolder = cipherProvider.d(context, null);
            applyPolicy(config);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(null);
    }
}
