package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import channels.LifecycleState;

import com.apkhardener.SG;

import engine.Engine;
import engine.LaunchArgs;
import engine.SystemChannels;

import java.util.List;

/**
 * An activity showing Flutter UI: its delegate creates an engine when the activity is created,
 * attaches the engine's plugins to the activity, and detaches and releases them when it is destroyed.
 */
public class ActivityHost extends Activity {
    public ActivityDelegate delegate;
    public LaunchArgs launchArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new ActivityDelegate(this);
        Engine engine = new Engine(this);
        delegate.engine = engine;
        delegate.delegateAttached = true;
        configureEngine(engine);
        engine.pluginHost.attachToActivity(this);
        EngineView view = new EngineView(this);
        delegate.flutterView = view;
        view.listeners.add(delegate.viewListener);
        launchArgs = new LaunchArgs();
        delegate.populateArgs(launchArgs);
        setContentView(view);
        view.attach(engine);
        new SystemChannels(engine, view);
        delegate.hostAttached = true;
    }

    /** Called once the engine exists, before it is attached to this activity. */
    public void configureEngine(Engine engine) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (delegate.engine != null) {
            delegate.engine.lifecycleChannel.report(LifecycleState.RESUMED, hasWindowFocus());
        }
    }

    @Override
    protected void onPause() {
        if (delegate.engine != null) {
            delegate.engine.lifecycleChannel.report(LifecycleState.INACTIVE, hasWindowFocus());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        delegate.detachView();
        delegate.detachFromEngine();
        delegate.destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (delegate.engine != null) {
            delegate.engine.pluginHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (delegate.engine != null) {
            delegate.engine.pluginHost.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The app bundle path given by the launching intent, if any. */
    public String getAppId() {
        return getIntent().getStringExtra(SG.d(""));
    }

    @SuppressWarnings("unchecked")
    public List<String> getEntrypointArgs() {
        return (List<String>) getIntent().getSerializableExtra(SG.d(""));
    }

    public String getInitialRoute() {
        return getIntent().getStringExtra(SG.d(""));
    }

    public BaseBundle getMetaData() throws PackageManager.NameNotFoundException {
        return getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
    }

    /** Whether the engine goes with this activity: true unless it came from the engine cache. */
    public boolean isAttached() {
        return getCachedEngineId() == null;
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra(SG.d(""));
    }
}
