/*
 * Checks the lifecycle of an object attached to the application, using an observer that records
 * each event it is sent. The first activity brings the lifecycle to create, start and resume.
 * Pause and stop are sent only after the last activity has stopped and TIMEOUT_MS has passed on
 * the main looper. An activity that resumes within that delay keeps pause and stop from being
 * sent.
 */
package app.misc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.w_2;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MiscProcessLifecycleTest {
    @Test
    public void pauseAndStopOfTheLastActivityAreSentAfterTheDelay() {
        h0_2 process = new h0_2();
        process.attach(RuntimeEnvironment.getApplication());
        List<m_2> events = new ArrayList<>();
        process.getLifecycle().addObserver((source, event) -> events.add(event));

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        // a new activity resumed within the delay: the process never pauses
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        // Idling the main looper for the full delay lets any pending pause or stop run. The second
        // activity is still resumed, so the recorded list still ends at ON_RESUME.
        ShadowLooper.idleMainLooper(h0_2.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(m_2.ON_CREATE, m_2.ON_START, m_2.ON_RESUME), events);

        second.pause().stop();
        // Right after the last activity stops, the state is still RESUMED, because the pause waits
        // for the delay instead of being sent at once.
        assertEquals(w_2.State.RESUMED, process.getLifecycle().getCurrentState());
        ShadowLooper.idleMainLooper(h0_2.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(m_2.ON_CREATE, m_2.ON_START, m_2.ON_RESUME, m_2.ON_PAUSE, m_2.ON_STOP), events);
        // After the delay, pause and stop are both sent in that order, leaving the lifecycle at
        // CREATED rather than destroyed.
        assertEquals(w_2.State.CREATED, process.getLifecycle().getCurrentState());
    }
}
