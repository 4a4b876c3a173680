/*
 * Builds the system part of each log event: package name, app version, system language tags and an
 * ML Kit instance id. The constructor starts two background tasks on the ML Kit executor; one of
 * them reads the instance id from shared preferences. buildMetadata then uses the task's result
 * once it has finished. The language tags are computed once and kept in a static field that all
 * instances share.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import app.connection.ConfigLoader;
import app.encoding.RegularImmutableList;
import app.tasks.Task;

import com.apkhardener.SG;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

/**
 * The second ML Kit logger (the common module's): ModelRunnable kinds 0 and 1 build its events
 * and hand them to sink. instance caches the system language tags.
 */
public final class Message2 {
    public static RegularImmutableList instance;

    public final String packageName;
    public final String appVersion;
    public final SharedPrefManager sharedPrefManager;
    public final CompositeHandler sink;
    public final String name;
    public final Task cachedResult;
    public final Task instanceIdTask;

    public Message2(Context context, SharedPrefManager sharedPrefManager, CompositeHandler sink) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.sharedPrefManager = sharedPrefManager;
        this.sink = sink;
        this.name = SG.d("");
        this.cachedResult = MLTaskExecutor.getInstance().scheduleCallable(new ChannelTask(0, this));
        this.instanceIdTask = MLTaskExecutor.getInstance().scheduleCallable(new PrefsCallable(sharedPrefManager, 1));
    }

    /** The system info of an event: app, languages, instance id, and the given identifier and version. */
    public ComponentOne buildMetadata(String identifier, String version) {
        ComponentOne info = new ComponentOne();
        info.origin = packageName;
        info.originInfo = appVersion;
        info.languageTags = languageTags();
        info.enabled = true;
        info.identifier = identifier;
        info.tag = version;
        // If the background read has finished, its value is used. Otherwise the id is read
        // directly from sharedPrefManager rather than waiting on the task.
        info.instanceId = instanceIdTask.isComplete() ? (String) instanceIdTask.getResult()
                : sharedPrefManager.getMlSdkInstanceId();
        info.level = 10;
        return info;
    }

    /**
     * The method is synchronized on the class, so the tags are built at most once even when
     * several threads ask at the same time. Nothing here resets instance, so a later change of
     * system locales is not picked up.
     */
    private static synchronized RegularImmutableList languageTags() {
        if (instance == null) {
            LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
            Object[] tags = new Object[locales.size()];
            for (int i = 0; i < tags.length; i++) {
                tags[i] = CommonUtils.languageTagFromLocale(locales.get(i));
            }
            // With no locales, the shared EMPTY list is returned instead of a list over a
            // zero-length array.
            instance = tags.length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(tags, tags.length);
        }
        return instance;
    }
}
