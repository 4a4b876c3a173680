/*
 * Rate-limits and posts image-input telemetry. The constructor records the package name and app
 * version, keeps the prefs manager and listener, and schedules two callables on the ML Kit
 * executor. It also resolves a module version through keyMap. logEvent checks the per-key
 * lastLogTimes map and maps the event's raw codes into a ConfigModel. It then wraps that model in
 * a CaptureResolver held by a CameraHub, picks a version string, and hands the work to a
 * ModelRunnable on the worker thread.
 */
package app.encoding;

import android.content.Context;
import android.os.SystemClock;

import app.bridge.CameraHub;
import app.connection.ConfigLoader;
import app.dynamite.ModuleLoader;
import app.config.ConfigModel;
import app.sync.CaptureResolver;
import app.tasks.Task;
import app.util.ChannelTask;
import app.util.ModelRunnable;
import app.util.PrefsCallable;
import app.util.ReferenceHolder;

import com.apkhardener.SG;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;

public final class MetricLogger {
    public static RegularImmutableList languageTags;
    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // These two entries form keyMap's only mapping, which the constructor looks up with
        // cacheKey to find the module id it passes to ModuleLoader.
        Object[] entries = {SG.d(""), ""};
        keyMap = new SingleElementMap(entries);
    }

    public static final SingleElementMap keyMap;
    /**
     * Holds the elapsedRealtime millisecond at which each EventKey was last logged; logEvent only
     * adds or overwrites entries, never removes them.
     */
    public final HashMap lastLogTimes;
    public final String packageName;
    public final String appVersion;
    public final SharedPrefManager prefManager;
    public final ListenerList eventHandler;
    public final String cacheKey;
    public final Task versionTask;
    public final Task instanceIdTask;
    /**
     * The version ModuleLoader reports for the module that keyMap maps cacheKey to, or -1 when
     * keyMap has no such key.
     */
    public final int moduleVersion;

    public MetricLogger(Context context, SharedPrefManager prefManager, ListenerList eventHandler) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }

        this.lastLogTimes = new HashMap();
        new HashMap();
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.prefManager = prefManager;
        this.eventHandler = eventHandler;

        EncoderRegistry.ensureInstance();
        this.cacheKey = SG.d("");
        this.versionTask = MLTaskExecutor.getInstance().scheduleCallable(new ChannelTask(1, this));
        MLTaskExecutor executor = MLTaskExecutor.getInstance();
        // Throws NullPointerException here if prefManager is null, before the prefs callable is
        // built.
        prefManager.getClass();
        this.instanceIdTask = executor.scheduleCallable(new PrefsCallable(prefManager, 1));
        SingleElementMap map = MetricLogger.keyMap;

        if (map.containsKey(cacheKey)) {
            String moduleId = (String) map.get(cacheKey);
            this.moduleVersion = ModuleLoader.queryModuleVersion(context, moduleId, false);
        } else {
            this.moduleVersion = -1;
        }

    }

    /**
     * Drops the event if its key was logged within the window; otherwise it stamps the time,
     * builds the record and posts it, so the rest of the work runs on the worker thread.
     */
    public final void logEvent(EventData data, EventKey key) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // elapsedRealtime counts from boot and ignores wall-clock changes, so a clock adjustment
        // cannot shorten or lengthen the window.
        long now = SystemClock.elapsedRealtime();
        HashMap lastLogTimes = this.lastLogTimes;
        Object o = lastLogTimes.get(key);
        // Each key is logged at most once every 30 seconds.
        if (o == null || now - (Long) lastLogTimes.get(key) > 30000L) {
            // The time is stored before the record is built, so the key stays suppressed even if a
            // later step throws; a log at 10000 blocks calls up to 40000, and a call at 40001
            // passes.
            lastLogTimes.put(key, now);
            int sourceCode = data.source;
            int levelCode = data.level;
            int width = data.width;
            int depth = data.depth;
            int height = data.height;
            long timestamp = data.timestamp;
            int count = data.count;
            ConfigModel config = new ConfigModel();
            SourceKind source;
            // Source codes map as follows: -1 to NONE, 35 to YUV_420_888, 842094169 to YV12, 16 to
            // NV16, 17 to NV21, and any other value to OTHER.
            if (sourceCode != -1) {
                if (sourceCode != 35) {
                    if (sourceCode != 842094169) {
                        if (sourceCode != 16) {
                            if (sourceCode != 17) {
                                source = SourceKind.OTHER;
                            } else {
                                source = SourceKind.NV21;
                            }
                        } else {
                            source = SourceKind.NV16;
                        }
                    } else {
                        source = SourceKind.YV12;
                    }

                } else {
                    source = SourceKind.YUV_420_888;
                }

            } else {
                source = SourceKind.NONE;
            }

            config.source = source;
            LevelKind level;
            // Level codes 1 to 4 map to LEVEL_1 to LEVEL_4; 0, negatives and anything above 4
            // become LEVEL_OTHER.
            if (levelCode != 1) {
                if (levelCode != 2) {
                    if (levelCode != 3) {
                        if (levelCode != 4) {
                            level = LevelKind.LEVEL_OTHER;
                        } else {
                            level = LevelKind.LEVEL_4;
                        }

                    } else {
                        level = LevelKind.LEVEL_3;
                    }

                } else {
                    level = LevelKind.LEVEL_2;
                }

            } else {
                level = LevelKind.LEVEL_1;
            }

            config.level = level;
            // Masking clears the sign bit so stored numbers are never negative: 640 stays 640
            // while -1 becomes 2147483647, and the long timestamp is masked the same way.
            config.width = width & Integer.MAX_VALUE;
            config.depth = depth & Integer.MAX_VALUE;
            config.height = height & Integer.MAX_VALUE;
            config.timestamp = Long.MAX_VALUE & timestamp;
            config.count = count & Integer.MAX_VALUE;
            EventRecord record = new EventRecord(config);
            CaptureResolver resolver = new CaptureResolver(5, false);
            resolver.fourth = record;
            // The hub carries the resolver as primary and a fresh ReferenceHolder as secondary,
            // the shape MetricUploader.onEvent casts them back to.
            CameraHub hub = new CameraHub();
            ReferenceHolder holder = new ReferenceHolder();
            hub.secondary = holder;
            hub.primary = resolver;
            EncoderRegistry.ensureInstance();
            Task versionTask = this.versionTask;
            String version;
            // A finished task supplies its result directly; otherwise the version is read through
            // ConfigLoader with cacheKey rather than waiting on the task.
            if (versionTask.isComplete()) {
                version = (String) versionTask.getResult();
            } else {
                ConfigLoader loader = ConfigLoader.INSTANCE;
                version = loader.readProperty(this.cacheKey);
            }

            MLTaskExecutor.workerThreadExecutor().execute(new ModelRunnable(this, hub, key, version, 2));
        }
    }
}
