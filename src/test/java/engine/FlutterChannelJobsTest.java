package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.widget.FrameLayout;

import app.activity.EngineView;
import app.bridge.CameraHub;
import app.bridge2.PluginDispatcher;
import app.channel.CallCodec;
import app.channel.ChannelException;
import app.channel.JsonCodec;
import app.channel.StandardCodec;
import app.codec.JsonMessageCodec;
import app.codec.StandardCodec.Output;
import app.deviceinfo.PackageInfoPlugin;
import app.holder.TaskWrapper;
import app.plugin.RecordingResult;
import app.plugin.TaggedHandler;
import app.plugin.ViewCreateMessage;

import com.yantu.jianshuyuedu.MainActivity;

import io.flutter.plugin.platform.h_2;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import shared.ViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Flutter system channels and method channels, each driven as Dart drives them: a call encoded
 * with the channel's codec is sent through the engine's messenger and the decoded reply checked.
 * Channel and method names are hidden (""), so every channel registers under "" and the last one
 * registered answers: each test registers again the handler of the one channel it calls.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelJobsTest {
    static final Object NOT_IMPLEMENTED = "not implemented";

    /** Sends the call from the Dart side on the (hidden) channel name and decodes the reply. */
    static List<Object> call(Engine engine, CallCodec codec, String method, Object arguments) {
        final List<Object> replies = new ArrayList<>();
        engine.jni.sendFromDart("", codec.encodeMethodCall(new PluginDispatcher(method, arguments, 0, false)), reply -> {
            if (reply == null) {
                replies.add(NOT_IMPLEMENTED);
                return;
            }
            try {
                replies.add(codec.decodeEnvelope(reply));
            } catch (ChannelException e) {
                replies.add("error " + e.code + ": " + e.getMessage());
            }
        });
        return replies;
    }

    @Test
    public void methodCallRoundTripsWithSuccessErrorAndNotImplemented() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Engine engine = activity.delegate.engine;
        // All channels are named "": the package info plugin's channel registers its handler again.
        PackageInfoPlugin plugin = (PackageInfoPlugin) engine.pluginHost.plugins.get(PackageInfoPlugin.class);
        plugin.channel.setMethodCallHandler(plugin);
        String name = activity.getPackageName();
        // No install source known for the package: the plugin answers with an error envelope.
        assertEquals(List.of("error : Package is not installed: " + name), call(engine, StandardCodec.INSTANCE, "", null));

        shadowOf(activity.getPackageManager()).setInstallSourceInfo(name, "store", "store");
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(name).lastUpdateTime = 1234L;
        // The hidden keys collide: the map keeps the last value put, the last update time.
        assertEquals(List.of(Map.of("", "1234")), call(engine, StandardCodec.INSTANCE, "", null));
        assertEquals(List.of(NOT_IMPLEMENTED), call(engine, StandardCodec.INSTANCE, "other", null));
    }

    /** An engine shown in a view with its system channels; views added to root get the key events given back. */
    static SystemChannels channels(Engine engine, Activity activity, final List<KeyEvent> givenBack) {
        EngineView view = new EngineView(activity);
        FrameLayout root = new FrameLayout(activity) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                givenBack.add(event);
                return super.dispatchKeyEvent(event);
            }
        };
        root.addView(view);
        view.attach(engine);
        return new SystemChannels(engine, view);
    }

    @Test
    public void keyboardStateListsThePressedKeysAfterAKeyEvent() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        List<KeyEvent> givenBack = new ArrayList<>();
        SystemChannels channels = channels(engine, activity, givenBack);
        View view = (View) channels.keyboardManager.secondary;
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30);
        view.dispatchKeyEvent(down);
        // No Dart handler answers the key data and key event channels: the event goes back to the view.
        assertEquals(List.of(down), givenBack);

        channels.keyboardChannel.channel.setMethodCallHandler(new PluginDispatcher(channels.keyboardChannel));
        assertEquals(List.of(Map.of(0x01100000000L | 30, 0x01100000000L | KeyEvent.KEYCODE_A)),
                call(engine, StandardCodec.INSTANCE, "", null));
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
        assertEquals(List.of(Map.of()), call(engine, StandardCodec.INSTANCE, "", null));
        assertEquals(List.of(NOT_IMPLEMENTED), call(engine, StandardCodec.INSTANCE, "other", null));
    }

    @Test
    public void keyEventGoesToDartAndTheHandledReplyReleasesIt() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        List<KeyEvent> givenBack = new ArrayList<>();
        SystemChannels channels = channels(engine, activity, givenBack);
        final List<Object> seen = new ArrayList<>();
        // Dart's key event handler: the key data packets are not handled, the key event maps are.
        engine.jni.setDartHandler("", (message, reply) -> {
            if (message.get(0) != '{') {
                ByteBuffer no = ByteBuffer.allocateDirect(1);
                no.put((byte) 0);
                reply.reply(no);
                return;
            }
            seen.add(JsonMessageCodec.INSTANCE.decodeMessage(message));
            reply.reply(JsonMessageCodec.INSTANCE.encodeMessage(Map.of("", true)));
        });
        View view = (View) channels.keyboardManager.secondary;
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 0, 0, 0, 48);
        assertTrue(view.dispatchKeyEvent(down));
        assertEquals(1, seen.size());
        JSONObject sent = (JSONObject) seen.get(0);
        // Hidden keys collide: the last value put under "" is the repeat count.
        assertEquals(0, sent.getInt(""));
        assertEquals(List.of(), givenBack);
    }

    @Test
    public void mouseCursorCallSetsTheViewsPointerIcon() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        View view = (View) channels.keyboardManager.secondary;
        channels.mouseCursorChannel.channel.setMethodCallHandler(channels.mouseCursorChannel);
        // The cursor names are hidden and collide: "" names the last cursor put in the map (1019).
        assertEquals(List.of(true), call(engine, StandardCodec.INSTANCE, "", Map.of("", "")));
        assertEquals(PointerIcon.getSystemIcon(activity, 1019), view.getPointerIcon());
        assertEquals(List.of(true), call(engine, StandardCodec.INSTANCE, "", Map.of("", "unknown")));
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ARROW), view.getPointerIcon());
        // Arguments that are no map: an error envelope.
        assertEquals(1, call(engine, StandardCodec.INSTANCE, "", List.of()).size());
        assertTrue(((String) call(engine, StandardCodec.INSTANCE, "", List.of()).get(0)).startsWith("error "));
    }

    @Test
    public void localizationLooksUpAStringResourceByName() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        ((app.messaging.MethodChannel) channels.localizationChannel.primary)
                .setMethodCallHandler(new TaskWrapper(23, channels.localizationChannel));
        // Key and locale share the hidden argument name: the key is also read as the locale tag.
        assertEquals(List.of(activity.getString(activity.getApplicationInfo().labelRes)),
                call(engine, JsonCodec.INSTANCE, "", new JSONObject().put("", "string/app_name")));
        List<Object> missing = call(engine, JsonCodec.INSTANCE, "", new JSONObject().put("", "string/no_such_string"));
        assertEquals(1, missing.size());
        assertEquals(null, missing.get(0));
        assertEquals(List.of(NOT_IMPLEMENTED), call(engine, JsonCodec.INSTANCE, "other", new JSONObject()));
    }

    @Test
    public void platformViewIsCreatedTouchedWithTheTrackedEventAndDisposed() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        // Every channel registers under "", each replacing the one before: the messenger's map keeps
        // a list of all, to find the platform views channel's handler that SystemChannels registered.
        final List<Object> registered = new ArrayList<>();
        Field handlers = DartExecutor.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        handlers.set(engine.executor, new HashMap<String, Object>() {
            @Override
            public Object put(String name, Object handler) {
                registered.add(((PluginDispatcher) handler).primary);
                return super.put(name, handler);
            }
        });
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        TaskWrapper handler = (TaskWrapper) registered.stream()
                .filter(each -> each instanceof TaskWrapper && ((TaskWrapper) each).kind == 21).findFirst().get();
        final List<String> events = new ArrayList<>();
        engine.platformViewRegistry.registerViewFactory("text", new ViewFactory(app.codec.StandardCodec.INSTANCE) {
            @Override
            public h_2 create(Object args) {
                events.add("created with " + args);
                final View child = new View(activity);
                child.setOnTouchListener((v, event) -> events.add("touched at " + event.getX()));
                return new h_2() {
                    public View getView() { return child; }
                    public void dispose() { events.add("disposed"); }
                };
            }
        });
        // The argument names are hidden and collide, so a create call cannot be read.
        RecordingResult result = new RecordingResult();
        handler.onMethodCall(new PluginDispatcher("", Map.of("", 7), 0, false), result);
        assertEquals("error", result.last);
        assertEquals(List.of(), events);

        Output params = new Output();
        app.codec.StandardCodec.INSTANCE.writeValue(params, "hello");
        ByteBuffer encoded = ByteBuffer.wrap(params.buffer(), 0, params.size());
        CameraHub views = (CameraHub) channels.platformViewsChannel.secondary;
        assertEquals(1L, views.measureView(new ViewCreateMessage(7, "text", 100, 50, View.LAYOUT_DIRECTION_RTL, encoded)));
        assertEquals(List.of("created with hello"), events);
        assertEquals(100, engine.platformViews.p(7).getLayoutParams().width);

        // A touch on the engine's view is tracked; the touch call hands the tracked event to the view.
        ((View) channels.keyboardManager.secondary).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0));
        android.util.LongSparseArray tracked = (android.util.LongSparseArray) CameraHub.instance.primary;
        long id = tracked.keyAt(tracked.size() - 1);
        handler.handleViewCall(4, Arrays.asList(7, 0, 0, MotionEvent.ACTION_DOWN, 1, null,
                List.of(Collections.nCopies(9, 0.0)), 0, 0, 0, 1.0, 1.0, 0, 0, 0, id), result);
        assertEquals(List.of("created with hello", "touched at 3.0"), events);
        assertEquals(0, tracked.size());
        assertTrue(((java.util.Collection) CameraHub.instance.secondary).isEmpty());

        handler.handleViewCall(1, Map.of("", 7), result);
        assertEquals(List.of("created with hello", "touched at 3.0", "disposed"), events);
        assertEquals(null, engine.platformViews.p(7));
    }

    @Test
    public void platformChannelShowsTheListedSystemOverlays() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        ((app.messaging.MethodChannel) channels.platformChannel.primary)
                .setMethodCallHandler(new TaskWrapper(22, channels.platformChannel));
        View decor = activity.getWindow().getDecorView();
        // Overlay names are hidden: any name reads as the first overlay, the status bar.
        assertEquals(java.util.Collections.singletonList(null), call(engine, JsonCodec.INSTANCE, "", new JSONArray().put("")));
        int flags = decor.getSystemUiVisibility();
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        call(engine, JsonCodec.INSTANCE, "", new JSONArray());
        flags = decor.getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
        assertTrue(call(engine, JsonCodec.INSTANCE, "", new JSONArray().put(3)).get(0).toString().startsWith("error "));
    }

    @Test
    public void settingsGoToDartAndTheReplyReleasesTheEarlierConfiguration() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        final List<Object> sent = new ArrayList<>();
        engine.jni.setDartHandler("", (message, reply) -> {
            sent.add(JsonMessageCodec.INSTANCE.decodeMessage(message).toString());
            reply.reply(JsonMessageCodec.INSTANCE.encodeMessage(true));
        });
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        View view = (View) channels.keyboardManager.secondary;
        view.dispatchConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        // The hidden keys collide: each message keeps the last value put, its configuration id.
        assertEquals(List.of("{\"\":0}", "{\"\":1}"), sent);
        java.util.Collection queue = (java.util.Collection) channels.configurationQueue.primary;
        assertEquals(1, queue.size());
        assertEquals(1, ((app.plugin.PendingTask) queue.iterator().next()).key);
    }

    @Test
    public void touchesOfTheViewAreKeptUntilPolled() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        View view = (View) channels.keyboardManager.secondary;
        CameraHub tracker = CameraHub.instance;
        android.util.LongSparseArray kept = (android.util.LongSparseArray) tracker.primary;
        kept.clear();
        ((java.util.Collection) tracker.secondary).clear();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, 6, 7, 0));
        long first = kept.keyAt(0);
        long second = kept.keyAt(1);
        MotionEvent up = tracker.pollEvent(new app.activity.TouchEvent(second));
        assertEquals(6f, up.getX(), 0f);
        // Polling a later event drops the earlier ones.
        assertEquals(null, tracker.pollEvent(new app.activity.TouchEvent(first)));
        assertEquals(0, kept.size());
    }

    @Test
    public void textInputCallReachesTheTextInputHandler() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Engine engine = new Engine(activity);
        SystemChannels channels = channels(engine, activity, new ArrayList<>());
        app.messaging.MethodChannel textInput = (app.messaging.MethodChannel) channels.textInputChannel.primary;
        textInput.setMethodCallHandler(new TaggedHandler(2, channels.textInputChannel));
        // The handler picks its method by the hash of the real (hidden) name: "" matches none.
        assertEquals(List.of(NOT_IMPLEMENTED), call(engine, JsonCodec.INSTANCE, "", new JSONObject()));
        // Without the text input plugin the handler leaves the call unanswered.
        channels.textInputChannel.secondary = null;
        assertEquals(List.of(), call(engine, JsonCodec.INSTANCE, "", new JSONObject()));
    }
}
