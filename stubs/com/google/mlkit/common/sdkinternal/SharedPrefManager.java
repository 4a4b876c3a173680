// Stands in for ML Kit's SharedPrefManager (com.google.mlkit:common): ML Kit's own preferences.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.mlkit.common.model.RemoteModel;

import java.util.UUID;

/**
 * Keeps only the instance id and the per-model download begin and first use times, where ML Kit's
 * class also keeps other model download data.
 */
public class SharedPrefManager {
    private final SharedPreferences prefs;

    public SharedPrefManager(Context context) {
        this.prefs = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
    }

    /** A random id made on first use and kept for this installation. */
    public synchronized String getMlSdkInstanceId() {
        String id = prefs.getString("ml_sdk_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("ml_sdk_instance_id", id).apply();
        }
        return id;
    }

    public synchronized long getModelDownloadBeginTimeMs(RemoteModel model) {
        return prefs.getLong("downloading_begin_time_" + model.getUniqueModelNameForPersist(), 0L);
    }

    public synchronized void setModelDownloadBeginTimeMs(RemoteModel model, long timeMs) {
        prefs.edit().putLong("downloading_begin_time_" + model.getUniqueModelNameForPersist(), timeMs).apply();
    }

    public synchronized long getModelFirstUseTimeMs(RemoteModel model) {
        return prefs.getLong("model_first_use_time_" + model.getUniqueModelNameForPersist(), 0L);
    }

    public synchronized void setModelFirstUseTimeMs(RemoteModel model, long timeMs) {
        prefs.edit().putLong("model_first_use_time_" + model.getUniqueModelNameForPersist(), timeMs).apply();
    }
}
