/*
 * Binds six fixed WebChromeClient channel names on the messenger, all sharing one codec, each to a
 * HandlerCallback holding api and its own index from 0 to 5.
 */
package app.util;

import com.apkhardener.SG;

import app.codec.StandardCodec;
import app.webview.HandlerCallback;
import v5.i_2;


/**
 * Registers the message handlers of the WebChromeClient channels.
 */
public abstract class WebChromeClientChannels {
  /**
   * Sets up the WebChromeClient channels; a null api clears their handlers.
   */
  public static void setUpChannels(
      app.messaging.BinaryMessenger binaryMessenger, i_2 api) {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    app.messaging.MessageCodec codec;
    // The codec comes from api.a only when both are non-null; otherwise a new StandardCodec(2) is
    // built, so the null-api path still has a codec for its channels.
    if (api != null && api.a != null) {
      codec = api.a.getCodec();
    } else {
      codec = new StandardCodec(2);
    }
    // The name string is the routing key on the messenger, so it must match exactly on both sides.
    TaskHandler channel =
        new TaskHandler(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor",
            codec,
            null);
    // Each channel's index is fixed by its position in this sequence, so the indices must stay
    // paired with the channel names if blocks are added or reordered.
    if (api != null) {
      channel.setHandler(new HandlerCallback(api, 0));
    } else {
      channel.setHandler(null);
    }
    // The variable is reused for each channel; nothing in this method keeps the earlier
    // TaskHandler.
    channel =
        new TaskHandler(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser",
            codec,
            null);
    if (api != null) {
      channel.setHandler(
              new HandlerCallback(api, 1));
    } else {
      channel.setHandler(null);
    }
    channel =
        new TaskHandler(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage",
            codec,
            null);
    if (api != null) {
      channel.setHandler(new HandlerCallback(api, 2));
    } else {
      channel.setHandler(null);
    }
    channel =
        new TaskHandler(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert",
            codec,
            null);
    if (api != null) {
      channel.setHandler(
              new HandlerCallback(api, 3));
    } else {
      channel.setHandler(null);
    }
    channel =
        new TaskHandler(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm",
            codec,
            null);
    if (api != null) {
      channel.setHandler(
              new HandlerCallback(api, 4));
    } else {
      channel.setHandler(null);
    }
    channel =
        new TaskHandler(
            binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt",
            codec,
            null);
    // The final channel takes index 5, the highest used here.
    if (api != null) {
      channel.setHandler(
          new HandlerCallback(api, 5));
    } else {
      channel.setHandler(null);
    }
  }
}
