/*
 * Answers method calls on Flutter's system channels, with the behavior chosen by kind. The
 * constructor creates and registers a MethodChannel on the messenger only for kinds 1 and 2.
 * onMethodCall switches on kind, reads the method name and arguments from the call, and replies
 * through Result. Kind 21 turns the method name into an index for handleViewCall, and kind 22
 * hands styles to applyStyle. A missing handler or host makes several kinds return without any
 * reply, and caught argument errors become error replies.
 */
package app.holder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import app.activity.TouchEvent;
import app.bridge.CameraHub;
import app.bridge.InsetsCompat;
import app.bridge2.PluginDispatcher;
import app.channel.CallHandler;
import app.channel.StandardCodec;
import app.messaging.BinaryMessenger;
import app.messaging.MethodChannel;
import app.plugin.AutoMode;
import app.plugin.OverlayPosition;
import app.plugin.PlatformViewFactory;
import app.plugin.Result;
import app.plugin.TaggedHandler;
import app.plugin.ViewCreateMessage;
import app.plugin.ViewEventMessage;
import app.plugin.ViewMessage;
import app.plugin.ViewResultCallback;
import app.widget.ConfigModel;

import com.apkhardener.SG;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flutter system channel roles, by kind. Channels (target is the messenger, value the handler set
 * later): 1 keyboard channel (its calls answered by PluginDispatcher kind 1, value the keyboard
 * manager), 2 mouse cursor channel (value the cursor handler, TaggedHandler kind 9). Call handlers
 * of PluginDispatcher channels (target is that channel, whose secondary holds the handler): 21
 * platform views, 22 platform (system chrome; the channel's secondary is the activity), 23
 * localization, 24 process text (target is the process text plugin itself).
 */
public final class TaskWrapper implements CallHandler {
    /**
     * Fixed at construction. Both the constructor and onMethodCall switch on it.
     */
    public final int kind;
    /**
     * The messenger for kinds 1 and 2. For kinds 21 to 24 it is cast to PluginDispatcher, whose
     * primary or secondary holds the handler, host or PackageManager.
     */
    public final Object target;
    /**
     * Set after construction. Kind 2 reads it as the cursor handler on each call, so calls that
     * arrive before it is set go unanswered.
     */
    public Object value;
    /**
     * Stays null for every kind except 1 and 2.
     */
    public MethodChannel channel;

    public TaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        switch (kind) {
            case 1:
                // Kind 1's calls go to a PluginDispatcher wrapping this object, not to this
                // onMethodCall.
                channel = new MethodChannel((BinaryMessenger) target, SG.d(""), StandardCodec.INSTANCE);
                channel.setMethodCallHandler(new PluginDispatcher(this));
                return;
            case 2:
                // Kind 2 registers itself, so its calls arrive at onMethodCall's case 2.
                channel = new MethodChannel((BinaryMessenger) target, SG.d(""), StandardCodec.INSTANCE);
                channel.setMethodCallHandler(this);
                return;
            default:
        }
    }

    @Override
    public void onMethodCall(PluginDispatcher call, Result result) {
        // Every kind reads the method name from primary. A non-String primary throws
        // ClassCastException here, outside any per-kind catch.
        String method = (String) call.primary;
        switch (kind) {
            case 2: {
                // Unknown methods get no reply, as in the mouse cursor channel.
                TaggedHandler handler = (TaggedHandler) value;
                if (handler == null) {
                    return;
                }
                try {
                    if (method.equals(SG.d(""))) {
                        String cursor = (String) ((Map) call.secondary).get(SG.d(""));
                        // A failure while setting the icon becomes an error reply and skips the
                        // success reply below.
                        try {
                            handler.setPointerIconByName(cursor);
                        } catch (Exception e) {
                            result.error(SG.d(""), SG.d("") + e.getMessage(), null);
                            return;
                        }
                        result.success(true);
                    }
                } catch (Exception e) {
                    // Catches bad argument shapes, such as a secondary that is not a Map, and
                    // reports them as an error reply.
                    result.error(SG.d(""), SG.d("") + e.getMessage(), null);
                }
                return;
            }
            case 21: {
                // The method names are hidden (""): a call by name reaches only the first, create.
                int index = method.equals(SG.d("")) ? 0
                        : method.equals(SG.d("")) ? 1
                        : method.equals(SG.d("")) ? 2
                        : method.equals(SG.d("")) ? 3
                        : method.equals(SG.d("")) ? 4
                        : method.equals(SG.d("")) ? 5
                        : method.equals(SG.d("")) ? 6
                        : method.equals(SG.d("")) ? 7
                        : method.equals(SG.d("")) ? 8
                        : method.equals(SG.d("")) ? 9
                        : -1;
                // A name that matches nothing gives -1, which handleViewCall answers with
                // notImplemented.
                handleViewCall(index, call.secondary, result);
                return;
            }
            case 22: {
                // The platform channel's host must be an Activity. Otherwise the call returns
                // without any reply.
                Object host = ((PluginDispatcher) target).secondary;
                if (!(host instanceof Activity)) {
                    return;
                }
                Window window = ((Activity) host).getWindow();
                try {
                    if (method.equals(SG.d(""))) {
                        // The overlays listed are shown, the others hidden.
                        ArrayList overlays = PluginDispatcher.parseOverlays(call, (JSONArray) call.secondary);
                        // Starts from a stable layout drawn under all bars with both bars hidden
                        // (0x706), then clears the hide bits for each overlay listed.
                        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                        // With no overlays listed, the result is 0x1706: sticky immersive mode, in
                        // which bars swiped in hide again.
                        if (overlays.isEmpty()) {
                            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        }
                        // With only TOP_OVERLAYS listed, the result is 0x702, so the status bar
                        // shows.
                        if (overlays.contains(OverlayPosition.TOP_OVERLAYS)) {
                            flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                        }
                        // Showing the bottom overlay also clears the layout-hide-navigation bit,
                        // so content stops extending under the navigation bar. With both overlays
                        // listed, the flags come to 0x500.
                        if (overlays.contains(OverlayPosition.BOTTOM_OVERLAYS)) {
                            flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                        }
                        window.getDecorView().setSystemUiVisibility(flags);
                        result.success(null);
                    } else if (method.equals(SG.d(""))) {
                        // parseConfig builds the style from the JSON. Entries left null leave the
                        // window unchanged in applyStyle.
                        applyStyle(window, PluginDispatcher.parseConfig(call, (JSONObject) call.secondary));
                        result.success(null);
                    } else {
                        result.notImplemented();
                    }
                } catch (JSONException | NoSuchFieldException | ClassCastException e) {
                    // Malformed JSON, a missing field or a wrong argument type is reported as an
                    // error reply rather than thrown into the channel.
                    result.error(SG.d(""), e.getMessage(), null);
                }
                return;
            }
            case 23: {
                // The localization handler is the channel's secondary. Without it the call gets no
                // reply.
                TaggedHandler handler = (TaggedHandler) ((PluginDispatcher) target).secondary;
                if (handler == null) {
                    return;
                }
                if (!method.equals(SG.d(""))) {
                    result.notImplemented();
                    return;
                }
                JSONObject args = (JSONObject) call.secondary;
                try {
                    // The key is required. getString throws JSONException when the key is absent,
                    // which becomes an error reply.
                    String key = args.getString(SG.d(""));
                    // The locale is optional, and null is passed on when it is absent.
                    String locale = args.has(SG.d("")) ? args.getString(SG.d("")) : null;
                    result.success(handler.resolveStringResource(key, locale));
                } catch (JSONException e) {
                    result.error(SG.d(""), e.getMessage(), null);
                }
                return;
            }
            case 24: {
                // The text processing activities, by activity name with their labels.
                if (!method.equals(SG.d(""))) {
                    result.notImplemented();
                    return;
                }
                // For the process text plugin, the channel's primary is the PackageManager.
                PackageManager packageManager = (PackageManager) ((PluginDispatcher) target).primary;
                // Matches the activities that accept ACTION_PROCESS_TEXT for plain text.
                Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                // The map is keyed by activity name, so when two results share a name, the label
                // of the later one wins.
                HashMap<String, String> actions = new HashMap<>();
                for (ResolveInfo info : activities) {
                    actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
                }
                // No matching activities give an empty map, not an error.
                result.success(actions);
                return;
            }
            default:
                // Kinds without call handling of their own here, such as 1, answer notImplemented.
                result.notImplemented();
        }
    }

    /**
     * Kind 21: the platform views call by the index of its method name: 0 create, 1 dispose,
     * 2 resize, 3 offset, 4 touch, 5 direction, 6 clear focus, 7 synchronize to the native view
     * hierarchy, 8 create in the second controller, 9 whether SurfaceControl is enabled.
     */
    public void handleViewCall(int index, Object arguments, Result result) {
        // The platform view handler is the channel's secondary. When it is absent the call gets no
        // reply.
        PlatformViewFactory handler = (PlatformViewFactory) ((PluginDispatcher) target).secondary;
        if (handler == null) {
            return;
        }
        try {
            switch (index) {
                case 0: {
                    Map args = (Map) arguments;
                    // hybrid is true only when the flag is present and true.
                    boolean hybrid = args.containsKey(SG.d("")) && (Boolean) args.get(SG.d(""));
                    // The creation params are optional raw bytes. ByteBuffer.wrap shares the array
                    // without copying it.
                    ByteBuffer params = args.containsKey(SG.d("")) ? ByteBuffer.wrap((byte[]) args.get(SG.d(""))) : null;
                    int viewId = (Integer) args.get(SG.d(""));
                    String viewType = (String) args.get(SG.d(""));
                    int direction = (Integer) args.get(SG.d(""));
                    // Hybrid creation sends a size of 0 by 0 and replies null. Otherwise the width
                    // and height (0 when absent) are measured, and the measure result becomes the
                    // reply.
                    if (hybrid) {
                        handler.dispatchViewMessage(new ViewCreateMessage(viewId, viewType, 0, 0, direction, params));
                        result.success(null);
                    } else {
                        double width = args.containsKey(SG.d("")) ? ((Number) args.get(SG.d(""))).doubleValue() : 0;
                        double height = args.containsKey(SG.d("")) ? ((Number) args.get(SG.d(""))).doubleValue() : 0;
                        result.success(handler.measureView(new ViewCreateMessage(viewId, viewType, width, height, direction, params)));
                    }
                    return;
                }
                case 1:
                    // The router's removeView disposes the view (its disposeView takes the focus).
                    handler.removeView((Integer) ((Map) arguments).get(SG.d("")));
                    result.success(null);
                    return;
                case 2: {
                    Map args = (Map) arguments;
                    // Resize does not reply here. ViewResultCallback answers once the handler
                    // finishes.
                    handler.sendViewMessage(new ViewMessage((Integer) args.get(SG.d("")),
                            ((Number) args.get(SG.d(""))).doubleValue(), ((Number) args.get(SG.d(""))).doubleValue()),
                            new ViewResultCallback(result));
                    return;
                }
                case 3: {
                    Map args = (Map) arguments;
                    handler.onPointerEvent((Integer) args.get(SG.d("")),
                            ((Number) args.get(SG.d(""))).doubleValue(), ((Number) args.get(SG.d(""))).doubleValue());
                    result.success(null);
                    return;
                }
                case 4: {
                    // The touch as a list: view id, down time, event time, action, ..., 6 the pointers'
                    // coordinates, ..., 15 the id under which the motion event tracker keeps the event.
                    List args = (List) arguments;
                    // Only the first pointer is used. Entries 7 and 8 of its coordinate list are
                    // passed on as the two floats.
                    List coords = (List) ((List) args.get(6)).get(0);
                    // The tracked motion event is looked up by the id at index 15 and sent along
                    // with the list's other values.
                    MotionEvent event = CameraHub.instance.pollEvent(new TouchEvent(((Number) args.get(15)).longValue()));
                    handler.dispatchViewEvent(new ViewEventMessage((Integer) args.get(0), ((Number) args.get(1)).longValue(),
                            ((Number) args.get(2)).longValue(), (Integer) args.get(3),
                            ((Number) coords.get(7)).floatValue(), ((Number) coords.get(8)).floatValue(), event));
                    result.success(null);
                    return;
                }
                case 5: {
                    Map args = (Map) arguments;
                    handler.onViewSized((Integer) args.get(SG.d("")), (Integer) args.get(SG.d("")));
                    result.success(null);
                    return;
                }
                case 6:
                    // The router's disposeView takes the focus from the view.
                    handler.disposeView((Integer) arguments);
                    result.success(null);
                    return;
                case 7:
                    // A non-Boolean argument throws ClassCastException, which the catch below
                    // turns into an error reply.
                    handler.setFlagEnabled((Boolean) arguments);
                    result.success(null);
                    return;
                case 8: {
                    // Created in the second controller, which composes views through SurfaceControl.
                    Map args = (Map) arguments;
                    // Same optional byte params as case 0, but created directly with a size of 0
                    // by 0 and no measure reply.
                    ByteBuffer params = args.containsKey(SG.d("")) ? ByteBuffer.wrap((byte[]) args.get(SG.d(""))) : null;
                    handler.createView(new ViewCreateMessage((Integer) args.get(SG.d("")), (String) args.get(SG.d("")), 0, 0,
                            (Integer) args.get(SG.d("")), params));
                    result.success(null);
                    return;
                }
                case 9:
                    // The reply is the handler's answer to whether SurfaceControl is enabled.
                    result.success(handler.isSurfaceControlEnabled());
                    return;
                default:
                    result.notImplemented();
            }
        } catch (IllegalStateException | ClassCastException e) {
            result.error(SG.d(""), e.toString(), null);
        }
    }

    /**
     * Kind 22: the system bars' colors, icon brightness (dark icons on light bars) and contrast
     * enforcement given by the style; absent values stay as they are.
     */
    static void applyStyle(Window window, ConfigModel style) {
        // The insets controller exists only from API 30. Below that, icon brightness is ignored
        // while colors still apply.
        WindowInsetsController bars = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
        if (style.statusBarIconBrightness != null && bars != null) {
            // Appearance mask 8: light status bars.
            if (style.statusBarIconBrightness == AutoMode.DARK) {
                InsetsCompat.setLightStatusBars(bars, 8);
            } else {
                InsetsCompat.setBarAppearance(bars, 8);
            }
        }
        if (style.statusBarColor != null) {
            // The color is taken as given, with no check on its alpha or range.
            window.setStatusBarColor(style.statusBarColor);
        }
        // Contrast enforcement needs API 29 and is dropped without notice below it.
        if (style.systemStatusBarContrastEnforced != null && Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(style.systemStatusBarContrastEnforced);
        }
        if (style.systemNavigationBarIconBrightness != null && bars != null) {
            // Appearance mask 16: light navigation bars.
            if (style.systemNavigationBarIconBrightness == AutoMode.DARK) {
                InsetsCompat.setLightNavigationBars(bars, 16);
            } else {
                InsetsCompat.setBarAppearance(bars, 16);
            }
        }
        if (style.systemNavigationBarColor != null) {
            window.setNavigationBarColor(style.systemNavigationBarColor);
        }
        // The divider color needs API 28 and is dropped without notice below it.
        if (style.systemNavigationBarDividerColor != null && Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(style.systemNavigationBarDividerColor);
        }
        if (style.systemNavigationBarContrastEnforced != null && Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(style.systemNavigationBarContrastEnforced);
        }
    }
}
