/*
 * Checks that LayoutListenerAdapter, built over a b_2 that wraps a stub backend, registers one
 * backend callback when a listener is added for an activity. The listener receives the layout info
 * the backend sends through that callback. Removing the listener unregisters the callback, and the
 * stub counts registrations in a list to show this.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.callbacks.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import p2.LayoutListenerAdapter;
import p2.WindowLayoutInfo;
import p2.b_2;

@RunWith(RobolectricTestRunner.class)
public class MiscWindowLayoutTest {
    @Test
    public void layoutInfoOfAnActivityIsCollectedUntilTheListenerIsRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Consumer> registered = new ArrayList<>();
        q2.a_2 backend = new q2.a_2() {
            @Override
            public void a(Context context, Executor executor, Consumer callback) {
                registered.add(callback);
                executor.execute(() -> callback.accept(new WindowLayoutInfo(Collections.emptyList())));
            }

            @Override
            public void b(Consumer callback) {
                // Removal matches by equality, so the count drops to zero only if the adapter
                // passes back the callback it registered.
                registered.remove(callback);
            }
        };
        LayoutListenerAdapter adapter = new LayoutListenerAdapter(new b_2(backend));
        List<Object> layouts = new ArrayList<>();
        Consumer consumer = layouts::add;

        // Runnable::run delivers each layout on the calling thread instead of handing it to
        // another executor.
        adapter.addWindowLayoutInfoListener(activity, Runnable::run, consumer);
        // Idling the main looper lets any work posted to it finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The layout is compared by value, so a fresh WindowLayoutInfo with an empty feature list
        // must equal the one delivered.
        assertEquals(Collections.singletonList(new WindowLayoutInfo(Collections.emptyList())), layouts);
        assertEquals(1, registered.size());

        adapter.removeWindowLayoutInfoListener(consumer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, registered.size());
    }
}
