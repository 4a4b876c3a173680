package app.storage;

import com.apkhardener.SG;

import java.util.Map;

/**
 * Secure storage options from the Dart side (a map of strings): the preferences file of the
 * values, the prefix of their keys, and the backup, reset-on-error and delete-old-keys flags.
 * The key preferences and key alias follow from the file name; the fallback options describe
 * where the old storage scheme kept its data and keys.
 */
public final class StorageOptions {
    static final String DEFAULT_NAME = SG.d("");

    public final String preferencesName;
    public final String keyPrefix;
    public final boolean backupEnabled;
    public final boolean retryOnError;
    public final boolean deleteOldKeys;

    public StorageOptions(String preferencesName, String keyPrefix, boolean backupEnabled, boolean retryOnError,
            boolean deleteOldKeys) {
        this.preferencesName = preferencesName;
        this.keyPrefix = keyPrefix;
        this.backupEnabled = backupEnabled;
        this.retryOnError = retryOnError;
        this.deleteOldKeys = deleteOldKeys;
    }

    public static StorageOptions from(Map options) {
        String name = (String) options.get(SG.d(""));
        String prefix = (String) options.get(SG.d(""));
        return new StorageOptions(name == null || name.isEmpty() ? DEFAULT_NAME : name,
                prefix == null ? SG.d("") : prefix,
                Boolean.parseBoolean((String) options.get(SG.d(""))),
                Boolean.parseBoolean((String) options.get(SG.d(""))),
                Boolean.parseBoolean((String) options.get(SG.d(""))));
    }

    public String getPreferencesName() {
        return preferencesName;
    }

    public String getKeyPreferencesName() {
        return preferencesName + SG.d("");
    }

    public String getKeyAliasSuffix() {
        return SG.d("") + preferencesName;
    }

    /** Whether the old keys are deleted once the data is re-encrypted. */
    public boolean isEnabled() {
        return deleteOldKeys;
    }

    public boolean usesDefaultFallback() {
        return DEFAULT_NAME.equals(preferencesName);
    }

    /** Where the old scheme kept the default file's data and keys. */
    public StorageOptions defaultFallback() {
        return fallbackFor(SG.d(""));
    }

    /** Where the old scheme kept the data and keys of the named file. */
    public StorageOptions fallbackFor(String name) {
        return new StorageOptions(SG.d("") + name, keyPrefix, backupEnabled, retryOnError, deleteOldKeys);
    }
}
