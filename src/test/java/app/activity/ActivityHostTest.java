/*
 * Robolectric tests that drive MainActivity through its lifecycle with an ActivityController and
 * check what results. They cover the state names Dart receives through the engine's message
 * handler, the scanner session's camera closing on stop and reopening on start, the delegate's
 * plugins being cleared on destroy, the display features the engine gets, and the process
 * lifecycle's delayed pause and stop. JUnit makes a new instance for each test, so each test gets
 * its own controller and activity.
 */
package app.activity;

import static app.camera2.TestCameras.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraMetadata;
import android.util.Size;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.m_2;

import app.bridge.FlutterPluginHost;
import app.bridge.PluginSession;
import app.bridge2.PluginDispatcher;
import app.camera2.TestCameras;
import app.capture.CameraState;
import app.plugin.RecordingResult;

import com.yantu.jianshuyuedu.MainActivity;

import io.flutter.plugin.editing.l_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity's lifecycle as Dart, the scanner's camera, the delegate and the process lifecycle see it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityHostTest {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Test
    public void dartHearsEachLifecycleStateWithTheWindowFocus() {
        MainActivity activity = controller.create().get();
        List<String> heard = new ArrayList<>();
        // Installed after create() and before start(), so the list collects every state sent from
        // start onward, each decoded from UTF-8 bytes.
        activity.delegate.engine.jni.setDartHandler("", (message, reply) ->
                heard.add(StandardCharsets.UTF_8.decode(message).toString()));
        controller.start().resume().visible();
        // Focus is gained only after resume, and the last state heard must then be resumed.
        controller.windowFocusChanged(true);
        assertEquals("resumed", heard.get(heard.size() - 1));
        heard.clear();
        // The five names must arrive in exactly this order across this chain of calls, with
        // nothing extra between them.
        controller.pause().stop().restart().start().resume().destroy();
        assertEquals(Arrays.asList("inactive", "paused", "inactive", "resumed", "detached"), heard);
    }

    @Test
    public void dartHearsTheStateNamesUnderATurkishLocale() {
        Locale before = Locale.getDefault();
        // Under Turkish rules, lowercasing "I" gives a dotless i, so a state name made by
        // lowercasing an upper-case name with the default locale would differ from the plain
        // "inactive" expected here.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            MainActivity activity = controller.create().get();
            List<String> heard = new ArrayList<>();
            activity.delegate.engine.jni.setDartHandler("", (message, reply) ->
                    heard.add(StandardCharsets.UTF_8.decode(message).toString()));
            controller.start();
            assertEquals(Arrays.asList("inactive"), heard);
        } finally {
            // Restored in finally, so later tests in the same JVM keep their default locale even
            // if an assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void theScannersCameraClosesWhenTheActivityStopsAndOpensWhenItStarts() throws Exception {
        MainActivity activity = controller.setup().get();
        // The permission and the back camera are added after setup(), before start is called, so
        // the session finds the camera when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        TestCameras.addBackCamera(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, 4.0f, new Size(640, 480));
        TestCameras.useMainLooper();
        PluginSession session = ((FlutterPluginHost) activity.delegate.engine.pluginHost.plugins
                .get(FlutterPluginHost.class)).pluginState;
        session.start(new RecordingResult(), null, false, 1, 2, 250, false, false);
        // Each camera state is read only after idle(), never right after a lifecycle call.
        idle();
        assertEquals(CameraState.Type.OPEN, cameraState(session));
        controller.pause().stop();
        idle();
        assertEquals(CameraState.Type.CLOSED, cameraState(session));
        // Restarting must reopen the camera of the same session without another start call.
        controller.restart().start().resume();
        idle();
        assertEquals(CameraState.Type.OPEN, cameraState(session));
        TestCameras.shutDown(session.cameraSession.provider);
    }

    /**
     * Reads the current value of the bound camera's state data. It needs a bound camera, since
     * camera is dereferenced without a check.
     */
    static CameraState.Type cameraState(PluginSession session) {
        return ((CameraState) session.cameraSession.camera.getCameraInfo().getStateData().getValue()).type;
    }

    @Test
    public void destroyClearsTheDelegatesPlatformAndTextInputPlugins() {
        ActivityDelegate delegate = controller.setup().get().delegate;
        PluginDispatcher platform = delegate.platformPlugin;
        l_2 textInput = delegate.textInputPlugin;
        // Both are checked as set before destroy, so the nulls afterwards show that destroy
        // cleared them.
        assertTrue(platform.secondary != null && textInput.channel.secondary != null);
        controller.pause().stop().destroy();
        // Destroy must empty the delegate's fields and also the fields inside the plugin objects
        // it held, which the test kept from before destroy.
        assertNull(delegate.platformPlugin);
        assertNull(delegate.textInputPlugin);
        assertNull(platform.secondary);
        assertNull(textInput.channel.secondary);
        assertNull(textInput.a);
    }

    @Test
    public void theWindowsLayoutReachesTheEngineOnceTheViewIsAttached() {
        MainActivity activity = controller.setup().get();
        idle();
        assertEquals(Collections.emptyList(), activity.delegate.engine.jni.displayFeatures);
    }

    @Test
    public void theProcessLifecyclePausesAndStopsAfterItsDelay() {
        h0_2 process = h0_2.get();
        // Robolectric keeps static state between tests, each with its own application: the
        // activities earlier tests left started are still counted.
        process.T = 0;
        process.U = 0;
        process.V = true;
        process.W = true;
        List<m_2> events = new ArrayList<>();
        // The observer is added before setup(), so it hears the create, start and resume events
        // caused by this test's activity.
        process.getLifecycle().addObserver((source, event) -> events.add(event));
        controller.setup();
        assertEquals(Arrays.asList(m_2.ON_CREATE, m_2.ON_START, m_2.ON_RESUME), events);
        controller.pause().stop();
        // Right after stop the count is still 3, because pause and stop have not been delivered
        // yet.
        assertEquals(3, events.size());
        // Advancing the main looper by TIMEOUT_MS runs the delayed work, which must deliver
        // ON_PAUSE then ON_STOP as events 3 and 4.
        ShadowLooper.idleMainLooper(h0_2.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(m_2.ON_PAUSE, m_2.ON_STOP), events.subList(3, 5));
    }
}
