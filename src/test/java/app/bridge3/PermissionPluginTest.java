/*
 * Drives the permission plugin's handler, as MainActivity's engine attaches it, by calling its
 * dispatcher directly with a branch index and reading the answer from a shared RecordingResult.
 * Setup attaches the plugin to the engine and the activity again. It then pulls the dispatcher
 * that the plugin registered out of the DartExecutor's private handlers map by reflection. Tests
 * steer Robolectric shadows for location, grants and rationale, feed permission and activity
 * results through the activity binding, and check each call is answered once. The pending helper
 * sets the handler's fields as a request in flight, so the result paths can be tested on their
 * own.
 */
package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import app.activity.impl.ActivityBindingImpl;
import app.bridge2.PluginDispatcher;
import app.plugin.RecordingResult;
import app.plugin.ViewResultCallback;

import com.yantu.jianshuyuedu.MainActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import engine.DartExecutor;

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
    static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

    MainActivity activity;
    ActivityBindingImpl binding;
    MethodHandler handler;
    PluginDispatcher dispatcher;
    /**
     * Shared by every call: call clears last before each branch, and count tells how many answers
     * were sent in total.
     */
    final RecordingResult result = new RecordingResult();

    @Before
    public void attach() {
        // setup() takes the activity through create, start and resume, so MainActivity has
        // attached its plugins by the time it returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = activity.delegate.engine.pluginHost.activityBinding;
        ActivityAwarePlugin plugin = (ActivityAwarePlugin) activity.delegate.engine.pluginHost.plugins.get(ActivityAwarePlugin.class);
        handler = plugin.handler;
        // The handler must already be bound to this activity by MainActivity's own attach, before
        // the re-attach below.
        assertEquals(activity, handler.activity);
        // The channel's handler that the plugin registered (its channel name is hidden: "").
        try {
            Field handlers = DartExecutor.class.getDeclaredField("handlers");
            handlers.setAccessible(true);
            plugin.onAttachedToEngine(activity.delegate.engine.pluginHost.binding);
            plugin.onAttachedToActivity(binding);
            // The handler is read again after attaching, so the tests act on the handler the
            // plugin holds now.
            handler = plugin.handler;
            Object registered = ((Map) handlers.get(activity.delegate.engine.executor)).get("");
            // The registered entry is a PluginDispatcher that wraps another one in primary;
            // requests are sent to the inner one.
            dispatcher = (PluginDispatcher) ((PluginDispatcher) registered).primary;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of leaving dispatcher null.
            throw new AssertionError(e);
        }
    }

    // Runs the dispatcher's branch of a call (0 service status, 1 rationale, 2 status,
    // 3 settings, 4 request) and gives its answer.
    Object call(int index, Object arguments) {
        // Clearing last lets a branch that answers nothing read back as null, as the request
        // branch does while it waits for the system.
        result.last = null;
        dispatcher.handleRequest(index, arguments, result);
        return result.last;
    }

    @Test
    public void serviceStatus() {
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        // Numbers 3 and 4 both follow the location setting: 1 while it is on, 0 after it is turned
        // off.
        assertEquals(1, call(0, 3));
        shadowOf(location).setLocationEnabled(false);
        assertEquals(0, call(0, 4));
        // The telephony feature's name is hidden (""): no device has it.
        assertEquals(2, call(0, 8));
        // These answers depend on no shadow set here: 16 gives 1 and 1 gives 2.
        assertEquals(1, call(0, 16));
        assertEquals(2, call(0, 1));
        // The Bluetooth service's name is hidden: getSystemService("") is null.
        try {
            // The NullPointerException is the expected outcome; any answer at all fails the test.
            call(0, 21);
            throw new AssertionError("Bluetooth answered");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void rationaleComesFromTheActivity() {
        // The rationale answer for number 1 comes from the shadow's flag for CAMERA, read through
        // the activity.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        assertEquals(Boolean.TRUE, call(1, 1));
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        assertEquals(Boolean.FALSE, call(1, 1));
        // With no activity to ask, the branch answers "error" instead of a Boolean.
        handler.activity = null;
        assertEquals("error", call(1, 1));
    }

    @Test
    public void appSettingsAreOpenedForThisPackage() {
        // The settings branch answers TRUE at once; the activity it starts is read back from the
        // application's shadow.
        assertEquals(Boolean.TRUE, call(3, null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The "package:" prefix is hidden.
        assertEquals(activity.getPackageName(), started.getDataString());
    }

    @Test
    public void requestIsMadeWithCode24AndAnsweredOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        // With CAMERA denied, the request goes to the system and the call gets no answer yet.
        assertNull(call(4, Arrays.asList(1)));
        assertEquals(24, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A second request while the first is still waiting is answered "error" at once.
        assertEquals("error", call(4, Arrays.asList(1)));
        // Grant result 0 is PackageManager.PERMISSION_GRANTED; it answers the first call with
        // number 1 mapped to 1.
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {0});
        assertEquals(Collections.singletonMap(1, 1), result.last);
    }

    @Test
    public void requestAnsweredAtOnceIgnoresALaterResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // CAMERA is already granted, so the request is answered at once without asking the system.
        call(4, Arrays.asList(1));
        assertEquals(Collections.singletonMap(1, 1), result.last);
        // With nothing pending, a later result is not handled (false) and sends no second answer:
        // count stays 1.
        assertTrue(!binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {-1}));
        assertEquals(1, result.count);
    }

    // A request in flight, as the request branch leaves it: its call, statuses and count.
    void pending(int count) {
        // The callback wraps the shared result, so the answer arrives in result.last as it would
        // after a real request.
        handler.callback = new ViewResultCallback(result);
        handler.results = new HashMap<>();
        handler.grantStates = new HashMap<>();
        handler.grantStates.put(CAMERA, false);
        // pendingCount is how the handler counts what is still outstanding; callers pass 1 or 2
        // for the permissions fed back, and 0 for a special request.
        handler.pendingCount = count;
    }

    @Test
    public void statusFollowsGrantAndManifest() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(CAMERA);
        // Status for number 1 follows CAMERA's grant in the application shadow: 0 while denied, 1
        // once granted.
        assertEquals(0, call(2, 1));
        shadowOf(app).grantPermissions(CAMERA);
        assertEquals(1, call(2, 1));
        // Contacts are not in the manifest: denied; number 6 needs no Android permission: granted.
        assertEquals(0, call(2, 2));
        assertEquals(1, call(2, 6));
    }

    @Test
    public void permissionResultAnswersPendingRequestOnce() {
        pending(1);
        // A CAMERA result of 0 (granted) for code 24 answers the pending call, with number 1
        // mapped to 1.
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {0});
        assertEquals(1, result.count);
        assertEquals(1, ((Map) result.last).get(1));
        // Another result, or one for another request code, answers nothing more.
        assertTrue(!binding.onRequestPermissionsResult(7, new String[] {CAMERA}, new int[] {0}));
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {0});
        assertEquals(1, result.count);
    }

    @Test
    public void deniedWithoutRationaleIsDeniedForGood() {
        pending(1);
        // -1 is PERMISSION_DENIED; with no rationale to show, number 1 gets 4.
        binding.onRequestPermissionsResult(24, new String[] {CAMERA}, new int[] {-1});
        assertEquals(4, ((Map) result.last).get(1));
        // Of a number's permissions, one denied for good outweighs one denied after it.
        pending(2);
        handler.grantStates.put(COARSE, false);
        handler.grantStates.put(FINE, true);
        // COARSE and FINE both come back denied, and number 3 gets 4.
        binding.onRequestPermissionsResult(24, new String[] {COARSE, FINE}, new int[] {-1, -1});
        assertEquals(4, ((Map) result.last).get(3));
    }

    @Test
    public void specialPermissionGoesThroughItsSettingsScreen() {
        pending(0);
        // Starts the settings screen for a special permission under request code 211, with an
        // empty action string.
        handler.startSpecialRequest(211, "");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(211, started.requestCode);
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
        // Nothing is answered until the settings screen's result comes back.
        assertNull(result.last);
        // Result code 0 is Activity.RESULT_CANCELED; number 23 then gets 0.
        binding.onActivityResult(211, 0, new Intent());
        assertEquals(0, ((Map) result.last).get(23));
    }
}
