/*
 * Connects one method-call handler to the Flutter engine and the host activity. onAttachedToEngine
 * builds the handler and a MethodChannel whose calls a PluginDispatcher routes to it.
 * onAttachedToActivity gives that handler the activity and adds it to the binding's two listener
 * lists, and onDetachedFromActivity undoes both. Configuration-change callbacks reuse the plain
 * attach and detach paths.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Context;

import com.apkhardener.SG;

import app.activity.impl.ActivityBindingImpl;
import f5.n_2;

import app.bridge2.PluginDispatcher;

import app.plugin.activity.ActivityAware;
import app.plugin.activity.ActivityPluginBinding;

import app.messaging.BinaryMessenger;
import app.messaging.MethodChannel;

import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;

public final class ActivityAwarePlugin implements FlutterPlugin, ActivityAware {
   public MethodHandler handler;
   public MethodChannel channel;
   /**
    * Kept so detach removes the handler from the same binding it was added to; null while no
    * activity is attached.
    */
   public ActivityPluginBinding activityBinding;

   @Override
   public void onAttachedToActivity(ActivityPluginBinding binding) {
      // Check inserted by the protector; it has no effect.
      int guardMode = SG.OP;
      if (guardMode == 0) {
         int nextMode = guardMode + 1;
      }
      ActivityBindingImpl engineBinding = (ActivityBindingImpl) binding;
      Activity activity = engineBinding.activity;
      MethodHandler currentHandler = this.handler;
      if (currentHandler != null) {
         currentHandler.activity = activity;
      }
      this.activityBinding = binding;
      // The handler goes into both of the binding's listener lists, and onDetachedFromActivity
      // removes that same reference from both.
      engineBinding.resultListeners.add(currentHandler);
      ((ActivityBindingImpl) this.activityBinding).listeners.add(this.handler);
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
      // The dispatcher receives the same handler object stored in the field, so the activity set
      // at attach time reaches the calls it routes.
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
      // With no stored binding, detach only clears the handler's activity.
      if (currentBinding != null) {
         ((ActivityBindingImpl) currentBinding).resultListeners.remove(currentHandler);
         ((ActivityBindingImpl) this.activityBinding).listeners.remove(this.handler);
      }

      this.activityBinding = null;
   }

   @Override
   public void onDetachedFromActivityForConfigChanges() {
      // A configuration change tears down exactly like a full detach, and reattach re-runs the
      // attach path with the new binding.
      this.onDetachedFromActivity();
   }

   @Override
   public void onDetachedFromEngine(FlutterPluginBinding binding) {
      // Check inserted by the protector; it has no effect.
      int guardMode = SG.OP;
      if (guardMode == 0) {
         int nextMode = guardMode + 1;
      }
      // Clearing the call handler first stops the dispatcher from receiving calls before the
      // channel is dropped.
      this.channel.setMethodCallHandler(null);
      this.channel = null;
   }

   @Override
   public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      this.onAttachedToActivity(binding);
   }
}
