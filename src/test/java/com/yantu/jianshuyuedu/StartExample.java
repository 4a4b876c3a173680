package com.yantu.jianshuyuedu;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;

import app.bridge2.PluginDispatcher;
import app.channel.ChannelException;
import app.channel.StandardCodec;
import app.messaging.MessageCodec;
import app.messenger.ReplyCallback;
import app.plugin.activity.ActivityAware;
import app.plugin.engine.FlutterPlugin;
import app.webview.WebViewPlugin;

import engine.Engine;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, run under Robolectric (Android's part) with this class doing Dart's part: launches
 * MainActivity, starts its foreground service, sends every attached plugin one call as Dart would
 * (encoded with the standard codec: the hidden method name "" with an options map under the
 * hidden argument name "") and prints each decoded reply. Method and channel names are
 * hidden, so the method channels all share the name "" (the last one registered answers): before
 * its call, each plugin is detached and attached again, so that its own channel is the one
 * registered. The webview plugin's channels have plain pigeon names: it gets a pigeon message.
 *
 *     mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Engine engine = activity.delegate.engine;
        System.out.println("MainActivity started; engine " + engine.engineId + ", plugins: " + engine.pluginHost.plugins.keySet());
        // The device's install record of the app (installed now by adb: no installer), read by package info.
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), null, null);
        PackageInfo installed = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        installed.firstInstallTime = installed.lastUpdateTime = System.currentTimeMillis();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<BleKeepAliveService> service = Robolectric.buildService(BleKeepAliveService.class, started)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        System.out.println("BleKeepAliveService in the foreground: " + shadowOf(service.get()).isLastForegroundNotificationAttached()
                + ", notification " + notification + " on notification channel \"" + notification.getChannelId() + "\"");

        List<FlutterPlugin> plugins = new ArrayList<>(engine.pluginHost.plugins.values());
        plugins.sort(Comparator.comparing(plugin -> plugin.getClass().getSimpleName()));
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(engine.pluginHost.binding);
            plugin.onAttachedToEngine(engine.pluginHost.binding);
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(engine.pluginHost.activityBinding);
            }
            final String name = plugin.getClass().getSimpleName();
            if (plugin instanceof WebViewPlugin) {
                // Pigeon: the arguments as a list; the reply is [result] or [code, message, details].
                MessageCodec codec = ((WebViewPlugin) plugin).registrar.getCodec();
                engine.jni.sendFromDart("dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance",
                        codec.encodeMessage(Arrays.asList(1L)),
                        reply -> System.out.println(name + " replied: " + codec.decodeMessage(reply)));
                continue;
            }
            ByteBuffer message = StandardCodec.INSTANCE.encodeMethodCall(
                    new PluginDispatcher("", Collections.singletonMap("", Collections.emptyMap()), 0, false));
            engine.jni.sendFromDart("", message, new ReplyCallback() {
                @Override
                public void reply(ByteBuffer reply) {
                    System.out.println(name + " replied: " + decodeEnvelope(reply));
                }
            });
        }
        controller.pause().stop().destroy();
        service.destroy();
        System.out.println("MainActivity destroyed; plugins left attached: " + engine.pluginHost.plugins.size()
                + "; BleKeepAliveService stopped: " + shadowOf(service.get()).isForegroundStopped());
    }

    /** A reply of the standard method codec: success value, error, or none (not implemented). */
    static String decodeEnvelope(ByteBuffer reply) {
        if (reply == null) {
            return "not implemented";
        }
        try {
            return "success " + StandardCodec.INSTANCE.decodeEnvelope(reply);
        } catch (ChannelException e) {
            // The details' first line (a plugin may put a whole stack trace there).
            return "error " + e.code + ": " + e.getMessage() + " (" + String.valueOf(e.details).split("\n")[0] + ")";
        }
    }
}
