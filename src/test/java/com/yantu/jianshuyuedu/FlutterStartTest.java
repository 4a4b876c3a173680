/*
 * Takes MainActivity through its whole life in one test and checks each stage. Setup creates an
 * engine that is listed in Engine.engines, attached to JNI and bound to the activity, and starts
 * BleKeepAliveService, which the test then runs into the foreground with a low-importance
 * notification. Messages sent from the Dart side reach a registered platform handler and get its
 * reply, or a null reply when no handler has the name. Destroying the activity detaches a
 * recording plugin from activity and then engine, clears the delegate and removes the engine from
 * the registry; destroying the service ends its foreground state.
 */
package com.yantu.jianshuyuedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.activity.EngineView;
import app.channel.MessageHandler;
import app.messenger.ReplyCallback;
import app.plugin.activity.ActivityAware;
import app.plugin.activity.ActivityPluginBinding;
import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import engine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Robolectric supplies the Android framework, so the activity, service and notification APIs run
 * inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterStartTest {
    @Test
    public void mainActivityStartsEngineAndForegroundServiceAndReleasesEngineOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Engine engine = activity.delegate.engine;
        assertNotNull(engine);
        // The engine is registered under its engineId; the checks after destroy expect that entry
        // gone.
        assertSame(engine, Engine.engines.get(engine.engineId));
        assertTrue(engine.jni.isAttached());
        assertSame(activity, engine.pluginHost.activity);
        assertTrue(activity.findViewById(android.R.id.content) != null
                && activity.delegate.flutterView instanceof EngineView);

        // Robolectric records started services without running them, so the test builds the
        // service itself from the recorded intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BleKeepAliveService.class.getName(), started.getComponent().getClassName());
        ServiceController<BleKeepAliveService> service = Robolectric.buildService(BleKeepAliveService.class, started)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                manager.getNotificationChannel(notification.getChannelId()).getImportance());
        // The service posts its foreground notification under NOTIFICATION_ID, so the manager
        // holds the same one.
        assertEquals(notification, shadowOf(manager).getNotification(BleKeepAliveService.NOTIFICATION_ID));

        // A message the Dart side sends on a channel reaches the handler registered for it, and
        // the reply comes back; a message the platform sends reaches the Dart side's handler.
        final List<String> seen = new ArrayList<>();
        engine.executor.setMessageHandler("echo", new MessageHandler() {
            @Override
            public void onMessage(ByteBuffer message, ReplyCallback callback) {
                // The message was filled without a flip, so remaining() reads 3 only because the
                // buffer is delivered positioned at its start.
                seen.add("platform got " + message.remaining());
                ByteBuffer reply = ByteBuffer.allocateDirect(1);
                reply.put((byte) 7);
                callback.reply(reply);
            }
        });
        ByteBuffer message = ByteBuffer.allocateDirect(3);
        message.put(new byte[] {1, 2, 3});
        engine.jni.sendFromDart("echo", message, new ReplyCallback() {
            @Override
            public void reply(ByteBuffer reply) {
                seen.add("dart got " + reply.get(0));
            }
        });
        // No handler is registered for this name, so the callback gets null; the same buffer is
        // sent again.
        engine.jni.sendFromDart("nobody", message, new ReplyCallback() {
            @Override
            public void reply(ByteBuffer reply) {
                seen.add("dart got " + reply);
            }
        });
        // The order shows each reply arrives before its sendFromDart call returns.
        assertEquals("[platform got 3, dart got 7, dart got null]", seen.toString());

        // Destroying the activity detaches the plugins from it and from the engine.
        final List<String> calls = new ArrayList<>();
        class Recorder implements FlutterPlugin, ActivityAware {
            public void onAttachedToEngine(FlutterPluginBinding binding) { calls.add("engine+"); }
            public void onDetachedFromEngine(FlutterPluginBinding binding) { calls.add("engine-"); }
            public void onAttachedToActivity(ActivityPluginBinding binding) { calls.add("activity+"); }
            public void onDetachedFromActivityForConfigChanges() { calls.add("config-"); }
            public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) { calls.add("config+"); }
            public void onDetachedFromActivity() { calls.add("activity-"); }
        }
        // Adding a plugin while an activity is attached triggers both attach callbacks at once:
        // engine first, then activity.
        engine.pluginHost.add(new Recorder());
        controller.pause().stop().destroy();
        // The config-change callbacks never fire: this destroy detaches the plugin from the
        // activity outright, then from the engine.
        assertEquals("[engine+, activity+, activity-, engine-]", calls.toString());
        // The delegate drops its engine and its attached flag, and the engine leaves
        // Engine.engines and JNI.
        assertNull(activity.delegate.engine);
        assertFalse(activity.delegate.delegateAttached);
        assertFalse(Engine.engines.containsKey(engine.engineId));
        assertFalse(engine.jni.isAttached());
        assertTrue(engine.pluginHost.plugins.isEmpty());
        assertNull(engine.pluginHost.activity);

        // Destroying the service takes it out of the foreground.
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
