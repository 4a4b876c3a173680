/*
 * Opens a private SharedPreferences file whose name comes from SG.d, and reads string entries from
 * it under a per-instance lock. The static lock and instance fields are left for callers to
 * manage.
 */
package app.credentials;

import android.content.Context;
import android.content.SharedPreferences;

import com.apkhardener.SG;

import java.util.concurrent.locks.ReentrantLock;

/** The sign-in store: what Play Services sign-in keeps in the app's preferences (file name hidden). */
public final class CredentialStore {
    public static final ReentrantLock lock = new ReentrantLock();
    public static CredentialStore instance;
    public final ReentrantLock prefsLock = new ReentrantLock();
    public final SharedPreferences preferences;

    public CredentialStore(Context context) {
        this.preferences = context.getSharedPreferences(SG.d(""), Context.MODE_PRIVATE);
    }

    public final String lookup(String key) {
        prefsLock.lock();
        try {
            // Returns null when the key is absent; prefsLock serializes this read with any other
            // code that takes the same lock.
            return preferences.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }
}
