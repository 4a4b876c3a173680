package app.bridge3;

import android.app.Activity;
import android.content.Context;

import com.apkhardener.SG;

import f5.d;
import f5.n_2;

import app.bridge2.PluginDispatcher;

import activity.ActivityAware;
import activity.ActivityPluginBinding;

import common.BinaryMessenger;
import common.MethodChannel;

import plugins.FlutterPlugin;
import plugins.FlutterPluginBinding;

public final class ActivityAwarePlugin implements FlutterPlugin, ActivityAware {
   public MethodHandler handler;
   public MethodChannel channel;
   public ActivityPluginBinding activityBinding;

   @Override
   public void onAttachedToActivity(ActivityPluginBinding binding) {
      // Check inserted by the protector; it has no effect.
      int guardMode = SG.OP;
      if (guardMode == 0) {
         int nextMode = guardMode + 1;
      }
      d engineBinding = (d) binding;
      Activity activity = engineBinding.activity;
      MethodHandler currentHandler = this.handler;
      if (currentHandler != null) {
         currentHandler.activity = activity;
      }
      this.activityBinding = binding;
      engineBinding.c.add(currentHandler);
      ((d) this.activityBinding).b.add(this.handler);
   }

   @Override
   public void onAttachedToEngine(FlutterPluginBinding binding) {
      // Check inserted by the protector; it has no effect.
      int guardMode = SG.OP;
      if (guardMode == 0) {
         int nextMode = guardMode + 1;
      }
      Context context = binding.applicationContext;
      this.handler = new MethodHandler(context);
      BinaryMessenger messenger = binding.binaryMessenger;
      this.channel = new MethodChannel(messenger, SG.d(""), 1);
      this.channel.setMethodCallHandler(new PluginDispatcher(context, new n_2(24), this.handler, new n_2(25)));
   }

   @Override
   public void onDetachedFromActivity() {
      // Check inserted by the protector; it has no effect.
      int guardMode = SG.OP;
      if (guardMode == 0) {
         int nextMode = guardMode + 1;
      }
      MethodHandler currentHandler = this.handler;
      if (currentHandler != null) {
         currentHandler.activity = null;
      }
      ActivityPluginBinding currentBinding = this.activityBinding;
      if (currentBinding != null) {
         ((d) currentBinding).c.remove(currentHandler);
         ((d) this.activityBinding).b.remove(this.handler);
      }

      this.activityBinding = null;
   }

   @Override
   public void onDetachedFromActivityForConfigChanges() {
      this.onDetachedFromActivity();
   }

   @Override
   public void onDetachedFromEngine(FlutterPluginBinding binding) {
      // Check inserted by the protector; it has no effect.
      int guardMode = SG.OP;
      if (guardMode == 0) {
         int nextMode = guardMode + 1;
      }
      this.channel.setMethodCallHandler(null);
      this.channel = null;
   }

   @Override
   public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      this.onAttachedToActivity(binding);
   }
}
