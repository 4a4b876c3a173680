package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.w_2;

import channels.LifecycleState;

import com.apkhardener.SG;

import engine.Engine;
import engine.LaunchArgs;
import engine.SystemChannels;

import java.util.List;

/**
 * An activity showing Flutter UI: its delegate creates an engine when the activity is created,
 * attaches the engine's plugins to the activity, and detaches and releases them when it is destroyed.
 * Its lifecycle, moved by its own callbacks, is what lifecycle observers such as CameraX follow.
 */
public class ActivityHost extends Activity implements t_2 {
    public ActivityDelegate delegate;
    public LaunchArgs launchArgs;
    final w_2 lifecycle = new w_2(this);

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
        SystemChannels channels = new SystemChannels(engine, view);
        delegate.platformPlugin = channels.platformChannel;
        delegate.textInputPlugin = channels.textInputPlugin;
        delegate.hostAttached = true;
        lifecycle.e(m_2.ON_CREATE);
    }

    @Override
    public w_2 getLifecycle() {
        return lifecycle;
    }

    /** Called once the engine exists, before it is attached to this activity. */
    public void configureEngine(Engine engine) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.e(m_2.ON_START);
        reportLifecycle(LifecycleState.INACTIVE, hasWindowFocus());
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.e(m_2.ON_RESUME);
        reportLifecycle(LifecycleState.RESUMED, hasWindowFocus());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (delegate.engine != null) {
            reportLifecycle(delegate.engine.lifecycleChannel.lastState, hasFocus);
        }
    }

    @Override
    protected void onPause() {
        lifecycle.e(m_2.ON_PAUSE);
        reportLifecycle(LifecycleState.INACTIVE, hasWindowFocus());
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.e(m_2.ON_STOP);
        reportLifecycle(LifecycleState.PAUSED, hasWindowFocus());
        super.onStop();
    }

    /** Tells the Dart side the app's lifecycle state and whether the window has the focus. */
    void reportLifecycle(LifecycleState state, boolean focused) {
        if (delegate.engine != null) {
            delegate.engine.lifecycleChannel.report(state, focused);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.e(m_2.ON_DESTROY);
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
