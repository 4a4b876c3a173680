package app.api;

import android.content.Context;
import android.os.Build;

import app.activity.RequestSpec;
import app.bridge.CameraHub;
import app.bridge2.ApiKey;
import app.bridge2.ApiManager;
import app.client.BuilderParams;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;
import data.DataSink;

/**
 * An app-side handle on one Play Services API with its options: its calls go to the API
 * manager, which connects the API's client and runs them there.
 */
public abstract class BaseApiClient {
    public final Context context;
    public final String attributionTag;
    public final CameraHub api;
    public final InstanceHolder options;
    public final ApiKey apiKey;
    public final DataSink exceptionMapper;
    public final ApiManager manager;
    public final int instanceId;

    public BaseApiClient(Context context, CameraHub api, InstanceHolder options, MainHandlerHolder settings) {
        this.context = context.getApplicationContext();
        this.attributionTag = Build.VERSION.SDK_INT >= 30 ? context.getAttributionTag() : null;
        this.api = api;
        this.options = options;
        this.apiKey = new ApiKey(api, options, attributionTag);
        this.exceptionMapper = settings.executor;
        this.manager = ApiManager.getInstance(this.context);
        this.instanceId = manager.nextInstanceId.getAndIncrement();
    }

    /** What the API's client settings are made of: no scopes, this app's package and class. */
    public final BuilderParams createSettingsBuilder() {
        BuilderParams params = new BuilderParams();
        params.scopes = new app.collection.ArrayBackedSet();
        params.packageName = context.getPackageName();
        params.className = context.getClass().getName();
        return params;
    }

    /** Runs the call (method 0 read, 1 write, 2 best-effort write); the task gets its outcome. */
    public final TaskImpl execute(int method, RequestSpec call) {
        TaskCompletionSource source = new TaskCompletionSource();
        manager.submit(this, method, call, source, exceptionMapper);
        return source.task;
    }
}
