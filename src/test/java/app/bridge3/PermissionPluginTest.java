package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.activity.impl.ActivityBindingImpl;
import app.plugin.Result;
import app.plugin.ViewResultCallback;

import com.yantu.jianshuyuedu.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The permission plugin's handler as MainActivity attaches it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPluginTest {
    static final String CAMERA = "android.permission.CAMERA";

    MainActivity activity;
    ActivityBindingImpl binding;
    MethodHandler handler;
    final Object[] answer = new Object[1];
    int answers;

    final Result result = new Result() {
        @Override public void success(Object value) { answer[0] = value; answers++; }
        @Override public void error(String code, Object message, Object details) { answer[0] = "error"; answers++; }
        @Override public void notImplemented() { answer[0] = "none"; answers++; }
    };

    @Before
    public void attach() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = activity.delegate.engine.pluginHost.activityBinding;
        ActivityAwarePlugin plugin = (ActivityAwarePlugin) activity.delegate.engine.pluginHost.plugins.get(ActivityAwarePlugin.class);
        handler = plugin.handler;
        assertEquals(activity, handler.activity);
    }

    // A request in flight, as the request branch leaves it: its call, statuses and count.
    void pending(int count) {
        handler.callback = new ViewResultCallback(result);
        handler.results = new HashMap<>();
        handler.grantStates = new HashMap<>();
        handler.grantStates.put(CAMERA, false);
        handler.pendingCount = count;
    }

    @Test
    public void statusFollowsGrantAndManifest() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(CAMERA);
        assertEquals(0, handler.checkStatus(1));
        shadowOf(app).grantPermissions(CAMERA);
        assertEquals(1, handler.checkStatus(1));
        // Contacts are not in the manifest: denied; number 6 needs no Android permission: granted.
        assertEquals(0, handler.checkStatus(2));
        assertEquals(1, handler.checkStatus(6));
    }

    @Test
    public void permissionResultAnswersPendingRequestOnce() {
        pending(1);
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {0});
        assertEquals(1, answers);
        assertEquals(1, ((Map) answer[0]).get(1));
        // Another result, or one for another request code, answers nothing more.
        assertTrue(!binding.onRequestPermissionsResult(7, new String[] {CAMERA}, new int[] {0}));
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {0});
        assertEquals(1, answers);
    }

    @Test
    public void deniedWithoutRationaleIsDeniedForGood() {
        pending(1);
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {-1});
        assertEquals(4, ((Map) answer[0]).get(1));
    }

    @Test
    public void specialPermissionGoesThroughItsSettingsScreen() {
        pending(0);
        handler.startSpecialRequest(211, "");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(211, started.requestCode);
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
        assertNull(answer[0]);
        binding.onActivityResult(211, 0, new Intent());
        assertEquals(0, ((Map) answer[0]).get(23));
    }
}
