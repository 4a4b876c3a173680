/*
 * Inspects an app's secure-storage SharedPreferences and reports their state as a five-entry map
 * built by buildResult: status, result value, entry count, backup flag and a debug text.
 * readStoredValues checks cases in a fixed order and returns at the first match. The checks are a
 * pending stored result, no prefixed entries (possibly legacy ones), missing, sentinel or
 * unparseable cipher names, a GCM storage cipher, whether the current key decrypts the first
 * entry, and whether a fallback key exists. hasKeyAlias provides the KeyStore checks for both the
 * current and the fallback options.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.apkhardener.SG;
import com.it_nomads.fluttersecurestorage.ciphers.c_2;
import com.it_nomads.fluttersecurestorage.ciphers.g_2;
import com.it_nomads.fluttersecurestorage.ciphers.h_2;

import app.bridge2.PluginDispatcher;
import app.storage.StorageOptions;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

public abstract class SecureStorageMigrator {
    public static boolean hasKeyAlias(Context context, StorageOptions options) {
        if (SG.OP == 0) {
        }
        // The alias is the package name, a fixed separator and the options' suffix, so each
        // options object checks its own key.
        String keyAlias = context.getPackageName() +
                SG.d("") +
                options.getKeyAliasSuffix();
        // Any failure while getting, loading or querying the KeyStore is reported as false, the
        // same as a missing alias.
        try {
            KeyStore keyStore = KeyStore.getInstance(SG.d(""));
            keyStore.load(null);
            return keyStore.containsAlias(keyAlias);
        } catch (Exception e) {
            return false;
        }
    }

    public static HashMap readStoredValues(Context context, StorageOptions options) {
        if (SG.OP == 0) {
        }
        String mergedPreferenceName = options.getPreferencesName();
        boolean backupEnabled = options.backupEnabled;
        // The dispatcher reads preferences under the merged name. Its primary store is also where
        // a pending stored result is cleared.
        PluginDispatcher bridge = new PluginDispatcher(context, mergedPreferenceName);
        String storedResultKey = SG.d("");
        String storedResult = bridge.getPreference(storedResultKey);
        // A pending stored result is consumed. It is removed (apply writes asynchronously) and
        // returned at once with count 0 and backup false, so a later call goes on to the full
        // checks.
        if (storedResult != null) {
            ((SharedPreferences) bridge.primary).edit().remove(storedResultKey).apply();
            return buildResult(SG.d(""), storedResult, 0,
                    false, SG.d(""));
        }

        SharedPreferences prefs = context.getSharedPreferences(options.getPreferencesName(), Context.MODE_PRIVATE);
        String prefix = options.keyPrefix;
        int entryCount = 0;
        String firstValue = null;
        // Counts String entries whose key contains the prefix and does not end with a fixed
        // suffix. It keeps the first such value in the unsorted iteration order of getAll.
        // Example: with prefix p_, entries p_a="x", p_b=5 and q="y" give count 1 and first value
        // "x", assuming p_a lacks the excluded suffix.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() instanceof String && key.contains(prefix)
                    && !key.endsWith(SG.d(""))) {
                entryCount++;
                if (firstValue == null) {
                    firstValue = (String) entry.getValue();
                }
            }
        }

        String defaultResult = SG.d("");
        String defaultStatus = SG.d("");

        // With no prefixed entries, legacy entries are only looked for when one of two marker keys
        // is present.
        if (entryCount == 0) {
            Map<String, ?> allEntries = prefs.getAll();
            String legacyPrefix = SG.d("");
            String backupKeyListKey = SG.d("");
            int legacyCount = 0;

            boolean hasLegacyKeys = allEntries.containsKey(legacyPrefix)
                    || allEntries.containsKey(backupKeyListKey);
            if (hasLegacyKeys) {
                for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                    String key = entry.getKey();
                    // Every String entry counts except the two marker keys, keys with a fixed
                    // leading prefix and the stored-result key.
                    if (entry.getValue() instanceof String && !key.equals(legacyPrefix)
                            && !key.equals(backupKeyListKey)
                            && !key.startsWith(SG.d(""))
                            && !key.equals(storedResultKey)) {
                        legacyCount++;
                    }
                }
            }

            if (legacyCount > 0) {
                return buildResult(defaultStatus,
                        SG.d(""),
                        legacyCount, false,
                        SG.d(""));
            }

            // Neither prefixed nor legacy entries exist. The status is empty and the count is 0.
            return buildResult("", defaultResult, 0, false,
                    SG.d(""));
        }

        // Stays h_2.f unless c_2.a successfully parses the stored cipher name below.
        c_2 cipherAlgorithm = h_2.f;
        String storageCipherName = bridge.getPreference(SG.d(""));
        String keyCipherName = bridge.getPreference(SG.d(""));

        // Both cipher names must be stored. If either is missing, the caller's backup flag is
        // passed through.
        if (storageCipherName == null || keyCipherName == null) {
            return buildResult(defaultStatus,
                    SG.d(""),
                    entryCount, backupEnabled,
                    SG.d(""));
        }
        String invalidResult = SG.d("");
        // A name equal to the fixed sentinel is reported as invalid, with both names embedded in
        // the debug text.
        if (SG.d("").equals(storageCipherName)
                || SG.d("").equals(keyCipherName)) {
            return buildResult(defaultStatus,
                    invalidResult,
                    entryCount, backupEnabled,
                    SG.d("")
                            + storageCipherName + "" + keyCipherName
                            + SG.d(""));
        }

        // c_2.a and g_2.a act as parsers. An IllegalArgumentException from either one reports the
        // pair as invalid. g_2.a is called only for that check.
        try {
            cipherAlgorithm = c_2.a(storageCipherName);
            g_2.a(keyCipherName);
        } catch (IllegalArgumentException e) {
            return buildResult(defaultStatus,
                    invalidResult,
                    entryCount, backupEnabled,
                    SG.d("")
                            + storageCipherName + "" + keyCipherName + "");
        }

        // A GCM storage cipher ends the check before any key lookup, with backup forced to false.
        if (cipherAlgorithm == c_2.AES_GCM_NoPadding) {
            return buildResult(SG.d(""),
                    SG.d(""),
                    entryCount, false,
                    SG.d(""));
        }

        SharedPreferences backupKeyPrefs =
                context.getSharedPreferences(options.getKeyPreferencesName(), Context.MODE_PRIVATE);
        boolean aliasPresent = hasKeyAlias(context, options);
        String keyEntryName = SG.d("");

        // Decryption is only attempted when both the KeyStore alias and a stored key entry exist
        // in the key preferences file.
        if (aliasPresent && backupKeyPrefs.getString(keyEntryName, null) != null) {
            // Try decrypting the first stored value with the current cipher
            try {
                h_2 anchorCipher =
                        new h_2(bridge, storageCipherName, keyCipherName, options);
                // firstValue is non-null here because entryCount is above zero, so the loop stored
                // a value. It is Base64-decoded with DEFAULT flags before decryption.
                anchorCipher.f(context, null).a(Base64.decode(firstValue, Base64.DEFAULT));
                return buildResult("", defaultResult,
                        entryCount, false,
                        SG.d(""));
            } catch (Throwable decryptError) {
                // VirtualMachineErrors such as OutOfMemoryError propagate. Every other throwable
                // is logged and reported with its message in the debug text, which reads "null"
                // when the message is null.
                if (decryptError instanceof VirtualMachineError) {
                    throw (VirtualMachineError) decryptError;
                }

                Log.w(SG.d(""),
                        SG.d(""), decryptError);
                return buildResult(defaultStatus,
                        SG.d(""),
                        entryCount, backupEnabled,
                        SG.d("")
                                + decryptError.getMessage());
            }
        }

        StorageOptions fallbackOptions;
        String mergedName = options.getPreferencesName();
        // Builds the fallback options, either from the default fallback or from the merged
        // preferences name.
        if (options.usesDefaultFallback()) {
            fallbackOptions = options.defaultFallback();
        } else {
            fallbackOptions = options.fallbackFor(mergedName);
        }
        SharedPreferences cprefPrefs =
                context.getSharedPreferences(fallbackOptions.getKeyPreferencesName(), Context.MODE_PRIVATE);
        // A fallback that has both a KeyStore alias and a stored key entry is reported with backup
        // false.
        if (hasKeyAlias(context, fallbackOptions) && cprefPrefs.getString(keyEntryName, null) != null) {
            return buildResult("", SG.d(""),
                    entryCount, false,
                    SG.d(""));
        }

        // No usable key was found on either path, so the caller's backup flag is passed through.
        return buildResult(defaultStatus,
                SG.d(""),
                entryCount, backupEnabled,
                SG.d(""));
    }

    /**
     * Each call returns a new raw HashMap with five fixed keys. entryCount and backupEnabled are
     * stored boxed as Integer and Boolean.
     */
    public static HashMap buildResult(String status, String resultValue,
                                      int entryCount, boolean backupEnabled, String debug) {
        if (SG.OP == 0) {
        }
        HashMap result = new HashMap();
        result.put(SG.d(""), status);
        result.put(SG.d(""),
                resultValue);
        result.put(SG.d(""), entryCount);
        result.put(SG.d(""), backupEnabled);
        result.put(SG.d(""), debug);
        return result;
    }
}
