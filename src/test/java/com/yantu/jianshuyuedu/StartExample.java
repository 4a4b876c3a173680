package com.yantu.jianshuyuedu;

import android.content.Intent;

import app.codec.StandardCodec;
import app.messenger.ReplyCallback;
import app.plugin.activity.ActivityAware;
import app.plugin.engine.FlutterPlugin;

import engine.Engine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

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
 * MainActivity, starts its foreground service, sends every attached plugin one method call (the
 * hidden method name "" and no arguments, encoded with the standard codec) and prints each
 * decoded reply. Channel names are hidden too, so all channels share the name "": before its
 * call, each plugin is attached again so that its own channels are the ones registered.
 *
 *     mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Engine engine = controller.get().delegate.engine;
        System.out.println("MainActivity started; engine " + engine.engineId + ", plugins: " + engine.pluginHost.plugins.keySet());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<BleKeepAliveService> service = Robolectric.buildService(BleKeepAliveService.class, started)
                .create().startCommand(0, 1);
        System.out.println("BleKeepAliveService in the foreground with notification: "
                + shadowOf(service.get()).getLastForegroundNotification());

        for (FlutterPlugin plugin : new ArrayList<>(engine.pluginHost.plugins.values())) {
            plugin.onAttachedToEngine(engine.pluginHost.binding);
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(engine.pluginHost.activityBinding);
            }
            StandardCodec.Output call = new StandardCodec.Output();
            StandardCodec.INSTANCE.writeValue(call, "");
            StandardCodec.INSTANCE.writeValue(call, null);
            ByteBuffer message = ByteBuffer.allocateDirect(call.size());
            message.put(call.buffer(), 0, call.size());
            final String name = plugin.getClass().getSimpleName();
            engine.jni.sendFromDart("", message, new ReplyCallback() {
                @Override
                public void reply(ByteBuffer reply) {
                    System.out.println(name + " replied: " + decodeEnvelope(reply));
                }
            });
        }
        controller.pause().stop().destroy();
        service.destroy();
        System.out.println("MainActivity destroyed; plugins left attached: " + engine.pluginHost.plugins.size());
    }

    /** A reply of the standard method codec: success value, error, or none (not implemented). */
    static String decodeEnvelope(ByteBuffer reply) {
        if (reply == null) {
            return "not implemented";
        }
        reply.order(ByteOrder.nativeOrder());
        if (reply.get() == 0) {
            return "success " + StandardCodec.INSTANCE.readValue(reply);
        }
        return "error " + StandardCodec.INSTANCE.readValue(reply) + ": " + StandardCodec.INSTANCE.readValue(reply)
                + " (" + StandardCodec.INSTANCE.readValue(reply) + ")";
    }
}
