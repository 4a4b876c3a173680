/*
 * Connects a camera feature to the Flutter plugin lifecycle. The engine attachment is stored
 * first. Activity attachment then reads its messenger and texture registry to build a CameraHub
 * that answers a method channel, plus a DeviceFeatureGate and an ActivityDelegate, all held in one
 * PluginSession. Activity detachment tears that session down. Configuration-change detach and
 * reattach go through the same full teardown and setup, so a new session is built each time.
 */
package app.bridge;

import android.app.Activity;

import app.activity.impl.ActivityBindingImpl;
import app.messaging.BinaryMessenger;
import app.messaging.MethodChannel;
import app.plugin.activity.ActivityAware;
import app.plugin.activity.ActivityPluginBinding;
import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;

import com.apkhardener.SG;

public final class FlutterPluginHost implements FlutterPlugin, ActivityAware {

    public FlutterPluginBinding pluginBinding;
    public ActivityPluginBinding activityBinding;
    public PluginSession pluginState;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getClass();
        pluginBinding = binding;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        binding.getClass();
        pluginBinding = null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        binding.getClass();
        // Requires onAttachedToEngine to have run first; if pluginBinding is null, this null check
        // throws.
        FlutterPluginBinding pb = pluginBinding;
        pb.getClass();
        BinaryMessenger messenger = pb.binaryMessenger;
        messenger.getClass();
        Activity activity = ((ActivityBindingImpl) binding).activity;
        activity.getClass();
        messenger.getClass();
        CameraHub hub = new CameraHub();
        String channelName = SG.d("");
        // The hub is set as the channel's handler and kept as secondary, so detachment can
        // unregister it later.
        MethodChannel methodChannel = new MethodChannel(messenger, channelName, 0);
        hub.secondary = methodChannel;
        methodChannel.setMethodCallHandler(hub);
        DeviceFeatureGate gate = new DeviceFeatureGate();
        Class<ActivityPluginBinding> bindingClass = ActivityPluginBinding.class;
        ActivityDelegate legacyActivity = new ActivityDelegate(
                1, binding, bindingClass,
                SG.d(""), SG.d(""),
                0, 0, 1);
        FlutterPluginBinding pb2 = pluginBinding;
        pb2.getClass();
        io.flutter.view.TextureRegistry renderer = pb2.renderer;
        renderer.getClass();
        pluginState = new PluginSession(
                activity, hub, messenger, gate, legacyActivity, renderer);
        // Stored last; onDetachedFromActivity reads this binding to remove the listener.
        activityBinding = binding;
    }

    @Override
    public final void onDetachedFromActivity() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        PluginSession session = pluginState;
        // With no session, detachment only clears the two fields, so calling it again just clears
        // them again.
        if (session != null) {
            ActivityPluginBinding binding = activityBinding;
            binding.getClass();
            MethodChannel mcA = session.channelA;
            if (mcA != null) {
                mcA.setMethodCallHandler(null);
            }
            session.channelA = null;
            MethodChannel mcB = session.channelB;
            if (mcB != null) {
                mcB.setMethodCallHandler(null);
            }
            session.channelB = null;
            ((MethodChannel) session.hub.secondary).setMethodCallHandler(null);
            CameraSession cameraSession = session.cameraSession;
            // The camera session is disabled only if it still holds a camera or a preview;
            // otherwise it is dropped without that call.
            if (cameraSession != null && (cameraSession.camera != null || cameraSession.preview != null)) {
                cameraSession.setEnabled(false);
            }
            session.cameraSession = null;
            // The gate's capabilities field, if set, is cast to ChannelCallHandler and removed
            // from the binding's listeners list.
            ChannelCallHandler gh = (ChannelCallHandler) session.gate.capabilities;
            if (gh != null) {
                ((ActivityBindingImpl) binding).listeners.remove(gh);
            }
        }
        pluginState = null;
        activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        binding.getClass();
        onAttachedToActivity(binding);
    }
}
