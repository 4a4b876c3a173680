/*
 * Exercises the secure storage plugin under Robolectric. It covers the method-call entry point,
 * the storage operations run through SecureStoragePlugin.run, the reset-on-error retry, the
 * stored-values probe in SecureStorageMigrator and the re-encryption callbacks. Every test works
 * on the shared preferences file "store" with key prefix "p_", so a stored key k appears as p_k.
 * Tests that need working encryption first set a j_2 built around PLAIN_KEY as the storage's
 * cipherHolder; without it, calls fail, as the second test shows. The run helper also checks that
 * each operation answers exactly once.
 */
package app.securestorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge2.PluginDispatcher;
import app.plugin.RecordingResult;
import app.storage.StorageOperation;
import app.storage.StorageOptions;
import app.task.CipherWrapper;
import app.task.ResultCallback;
import app.util.SecureStorageMigrator;
import app.util.TaskHandler;

import com.it_nomads.fluttersecurestorage.ciphers.b_2;
import com.it_nomads.fluttersecurestorage.ciphers.c_2;
import com.it_nomads.fluttersecurestorage.ciphers.h_2;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;
import com.yantu.jianshuyuedu.MainActivity;

import java.security.Key;
import java.security.KeyStoreException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.SecureStorage;
import storage.StoredValueCallback;

/** The secure storage plugin: its calls, the stored-data probe and the re-encryption callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SecureStoragePluginTest {
    // Robolectric has no Android key store: this key cipher keeps the AES key as it is.
    static final b_2 PLAIN_KEY = new b_2() {
        public byte[] j(Key key) { return key.getEncoded(); }
        // Unwrapping rebuilds an AES key from the same bytes, so a key passed through j and then v
        // comes back equal.
        public Key v(byte[] wrapped) { return new SecretKeySpec(wrapped, "AES"); }
        public void z() { }
        public Cipher q(Context context) { return null; }
    };

    Context context;
    SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This handle opens the same file name that StorageOptions is given, so it sees the
        // entries the storage writes, under their prefixed names.
        preferences = context.getSharedPreferences("store", Context.MODE_PRIVATE);
    }

    SecureStorage storage(boolean resetOnError) {
        // The options fix the file name "store" and the prefix "p_". Only the fourth argument,
        // resetOnError, varies, and the other two booleans are false here.
        return new SecureStorage(context, new StorageOptions("store", "p_", false, resetOnError, false));
    }

    RecordingResult run(SecureStorage storage, int kind, String key) {
        RecordingResult answer = new RecordingResult();
        // The operation kind is one of CipherWrapper's constants. The key is null for the
        // whole-store kinds, READ_ALL and DELETE_ALL.
        SecureStoragePlugin.run(storage, kind, key, new ResultCallback(answer));
        // Requiring a count of exactly 1 catches both a missing answer and a second answer to one
        // operation.
        assertEquals(1, answer.count);
        return answer;
    }

    @Test
    public void callThroughHandlerAnswersTheHiddenNameError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The plugin is taken from the plugin host of the activity's engine, so the call reaches
        // the instance registered when the activity was set up.
        SecureStoragePlugin plugin = (SecureStoragePlugin) activity.delegate.engine.pluginHost.plugins.get(SecureStoragePlugin.class);
        RecordingResult answer = new RecordingResult();
        // The argument names are hidden (""): key, value and options are one entry, not a map.
        plugin.onMethodCall(new PluginDispatcher("", Collections.singletonMap("", "k"), 0, false), answer);
        assertEquals(1, answer.count);
        // The cast failure comes back as one error answer whose message holds the
        // ClassCastException text, not as a thrown exception.
        assertTrue(String.valueOf(answer.message).contains("cannot be cast"));
    }

    @Test
    public void storageCipherCannotBeMadeWithHiddenKeyStoreName() {
        SecureStorage storage = storage(false);
        RecordingResult write = new RecordingResult();
        // With no cipherHolder set, the write answers an error whose message contains "store", and
        // nothing is stored under p_k.
        storage.write("k", "v", new ResultCallback(write));
        assertEquals(1, write.count);
        assertTrue(String.valueOf(write.message).contains("store"));
        assertFalse(preferences.contains("p_k"));
        RecordingResult read = run(storage, CipherWrapper.READ_ALL, null);
        // A failed read-all answers only an error, with no value, not an empty map.
        assertNull(read.value);
        assertTrue(String.valueOf(read.message).contains("store"));
    }

    @Test
    public void writeReadContainsDeleteWithStorageCipher() throws Exception {
        SecureStorage storage = storage(false);
        // With this cipherHolder in place, writes and reads succeed, as the checks that follow
        // show.
        storage.cipherHolder = new j_2(context, PLAIN_KEY, c_2.AES_GCM_NoPadding, storage.options);
        RecordingResult write = new RecordingResult();
        storage.write("k", "secret", new ResultCallback(write));
        storage.write("k2", "other", new ResultCallback(write));
        // Both writes answer into the same RecordingResult, so a count of 2 means exactly one
        // answer per write.
        assertEquals(2, write.count);
        // The stored string differs from the plain value, so the value is changed before it
        // reaches the preferences.
        assertNotEquals("secret", preferences.getString("p_k", null));
        assertEquals("secret", run(storage, CipherWrapper.READ, "k").value);
        Map<String, String> all = new HashMap<>();
        all.put("k", "secret");
        all.put("k2", "other");
        // Read-all returns the keys without the "p_" prefix, each mapped to its decrypted value.
        assertEquals(all, run(storage, CipherWrapper.READ_ALL, null).value);
        assertEquals(true, run(storage, CipherWrapper.CONTAINS_KEY, "k").value);
        run(storage, CipherWrapper.DELETE, "k");
        // After DELETE of k, CONTAINS_KEY answers false, while k2 stays until DELETE_ALL empties
        // the store.
        assertEquals(false, run(storage, CipherWrapper.CONTAINS_KEY, "k").value);
        run(storage, CipherWrapper.DELETE_ALL, null);
        assertEquals(Collections.emptyMap(), run(storage, CipherWrapper.READ_ALL, null).value);
    }

    @Test
    public void failedCallResetsWhenAskedElseAnswersError() throws Exception {
        SecureStorage strict = storage(false);
        strict.cipherHolder = new j_2(context, PLAIN_KEY, c_2.AES_GCM_NoPadding, strict.options);
        // The value is written straight into the preferences, not through the storage, so reading
        // key bad fails.
        preferences.edit().putString("p_bad", "AAAA").commit();
        RecordingResult failed = run(strict, CipherWrapper.READ, "bad");
        assertTrue(failed.message != null);
        // Without reset on error, the failing entry is left in place.
        assertTrue(preferences.contains("p_bad"));

        SecureStorage resetting = storage(true);
        // Both storages use the same cipherHolder, so resetOnError is the only difference between
        // the two reads.
        resetting.cipherHolder = strict.cipherHolder;
        RecordingResult retried = run(resetting, CipherWrapper.READ, "bad");
        // With reset on error, the failed read answers success with a null value instead of an
        // error, and p_bad has been removed.
        assertNull(retried.message);
        assertNull(retried.value);
        assertFalse(preferences.contains("p_bad"));
    }

    @Test
    public void storedDataProbeConsumesPendingResult() {
        StorageOptions options = new StorageOptions("store", "p_", false, false, false);
        Map<String, Object> empty = Collections.singletonMap("", "");
        // The probe answers the same single-entry map whatever the store holds, as this and the
        // next two checks show.
        assertEquals(empty, SecureStorageMigrator.readStoredValues(context, options));

        preferences.edit().putString("", "pending").commit();
        assertEquals(empty, SecureStorageMigrator.readStoredValues(context, options));
        // The entry written just before the probe is gone afterwards, so a pending value is
        // consumed by a single probe.
        assertFalse(preferences.contains(""));

        // Prefixed entries are not counted: the hidden suffix test (endsWith "") excludes every key,
        // so the stored algorithm names are never read.
        preferences.edit().putString("p_a", "x").commit();
        assertEquals(empty, SecureStorageMigrator.readStoredValues(context, options));
    }

    @Test
    public void migrationErrorsAnsweredThroughItsCallbacks() {
        preferences.edit().putString("p_old", "c3RvcmVk").commit();
        final RecordingResult answer = new RecordingResult();
        // Nothing names the stored algorithms, so the data counts as old and is re-encrypted first;
        // the old cipher's key store is named "" and can't be opened.
        storage(false).withCipher(null, new ResultCallback(answer));
        assertEquals(1, answer.count);
        // The answer is one error whose message is exactly "store", and the old entry is left in
        // place.
        assertEquals("store", answer.message);
        assertTrue(preferences.contains("p_old"));

        // StorageOperation (the re-encryption's last step) fails the same way and answers through TaskHandler 13.
        SecureStorage storage = storage(true);
        PluginDispatcher config = new PluginDispatcher(context, "store");
        storage.cipherProvider = new h_2(config, null, null, storage.options);
        RecordingResult reset = new RecordingResult();
        // TaskHandler kind 13 wraps a StoredValueCallback over the resetting storage, so a failure
        // in StorageOperation reaches the reset RecordingResult.
        TaskHandler done = new TaskHandler("store", new StoredValueCallback(storage, new ResultCallback(reset), null, 1), config, storage, 13);
        // onSuccess(null) runs the last step directly, with an empty value map and the same
        // preferences object passed twice.
        new StorageOperation(storage, null, new HashMap(), preferences, preferences, config, null, done).onSuccess(null);
        assertEquals(1, reset.count);
        // The answer is one error whose message contains "not found".
        assertTrue(String.valueOf(reset.message).contains("not found"));
        // Reset on error dropped the stored values before trying again.
        assertFalse(preferences.contains("p_old"));
    }
}
