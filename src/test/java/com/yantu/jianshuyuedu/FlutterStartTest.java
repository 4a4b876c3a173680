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

import engine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FlutterStartTest {
    @Test
    public void mainActivityStartsEngineAndForegroundServiceAndReleasesEngineOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Engine engine = activity.delegate.engine;
        assertNotNull(engine);
        assertSame(engine, Engine.engines.get(engine.engineId));
        assertTrue(engine.jni.isAttached());
        assertSame(activity, engine.pluginHost.activity);
        assertTrue(activity.findViewById(android.R.id.content) != null
                && activity.delegate.flutterView instanceof EngineView);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BleKeepAliveService.class.getName(), started.getComponent().getClassName());
        ServiceController<BleKeepAliveService> service = Robolectric.buildService(BleKeepAliveService.class, started)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                manager.getNotificationChannel(notification.getChannelId()).getImportance());
        assertEquals(notification, shadowOf(manager).getNotification(BleKeepAliveService.NOTIFICATION_ID));

        controller.pause().stop().destroy();
        assertNull(activity.delegate.engine);
        assertFalse(activity.delegate.delegateAttached);
        assertFalse(Engine.engines.containsKey(engine.engineId));
        assertFalse(engine.jni.isAttached());
        assertTrue(engine.pluginHost.plugins.isEmpty());
        assertNull(engine.pluginHost.activity);

        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
