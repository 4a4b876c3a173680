package engine;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.textservice.TextServicesManager;

import app.activity.CharacterMapper;
import app.activity.EngineView;
import app.activity.KeyEventRecipient;
import app.activity.ResultBundle;
import app.bridge.CameraHub;
import app.bridge2.PluginDispatcher;
import app.codec.JsonMessageCodec;
import app.holder.TaskWrapper;
import app.plugin.AutoMode;
import app.plugin.KeyEventChannel;
import app.plugin.PendingTask;
import app.plugin.TaggedHandler;
import app.sync.CaptureResolver;
import app.util.DisplayUtils;
import app.util.TaskHandler;

import com.apkhardener.SG;

import io.flutter.plugin.editing.h_2;
import io.flutter.plugin.editing.l_2;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import localization.LocaleResolver;

/**
 * The engine's system channels and the plugins of its view that answer them (the display
 * metrics go to the engine first): text input,
 * keyboard state and key events, mouse cursor, localization, spell check, platform views,
 * text processing, the platform (system chrome) channel and the user settings sent to the Dart
 * side. The view's touches are kept by the motion event tracker (CameraHub.instance).
 */
public final class SystemChannels {
    public final PluginDispatcher textInputChannel;
    public final l_2 textInputPlugin;
    public final TaskWrapper keyboardChannel;
    public final KeyEventChannel keyEventChannel;
    public final CaptureResolver keyboardManager;
    public final TaskWrapper mouseCursorChannel;
    public final PluginDispatcher mouseCursorPlugin;
    public final PluginDispatcher localizationChannel;
    public final TaggedHandler spellCheckChannel;
    public final PluginDispatcher platformViewsChannel;
    public final PluginDispatcher processTextPlugin;
    public final PluginDispatcher platformChannel;
    public final TaskHandler settingsChannel;
    /** The configurations sent with the settings that the Dart side has not answered yet (PendingTask). */
    public final CaptureResolver configurationQueue;
    PendingTask lastConfiguration;
    int nextConfigurationId;
    final Context context;

    public SystemChannels(Engine engine, EngineView view) {
        Context context = view.getContext();
        this.context = context;
        DartExecutor messenger = engine.executor;
        DisplayUtils.updateDisplayMetrics(context, engine);
        textInputChannel = new PluginDispatcher(messenger, 8);
        textInputPlugin = new l_2(view, textInputChannel);

        keyboardChannel = new TaskWrapper(1, messenger);
        keyEventChannel = new KeyEventChannel(messenger);
        keyboardManager = new CaptureResolver(new KeyEventRecipient[] {
                new ResultBundle(messenger), new CameraHub(keyEventChannel, new CharacterMapper(0))}, view);
        keyboardChannel.value = keyboardManager;
        view.keyboardManager = (v, keyCode, event) -> keyboardManager.handleEvent(event);

        mouseCursorChannel = new TaskWrapper(2, messenger);
        mouseCursorPlugin = new PluginDispatcher(view, mouseCursorChannel);

        localizationChannel = new PluginDispatcher(messenger, 4);
        localizationChannel.secondary = new TaggedHandler(5, new LocaleResolver(context));

        spellCheckChannel = new TaggedHandler(messenger);
        spellCheckChannel.target = new h_2(context);

        platformViewsChannel = new PluginDispatcher(messenger, 3);
        platformViewsChannel.secondary = new CameraHub(engine.platformViews, engine.textures);

        processTextPlugin = new PluginDispatcher(messenger, context.getPackageManager());

        platformChannel = new PluginDispatcher(messenger, 5);
        platformChannel.secondary = context;

        if (CameraHub.instance == null) {
            CameraHub.instance = new CameraHub(0);
        }
        view.setOnTouchListener((v, event) -> {
            CameraHub.instance.track(event);
            return true;
        });

        settingsChannel = new TaskHandler(messenger, SG.d(""), JsonMessageCodec.INSTANCE, null);
        configurationQueue = new CaptureResolver(32, false);
        configurationQueue.primary = new ConcurrentLinkedQueue<PendingTask>();
        view.settingsSender = this::sendSettings;
        sendSettings();
    }

    /**
     * Sends the user's settings to the Dart side: text scale, spell check service, password
     * echo, 24-hour clock and brightness. From API 34 the display metrics they were sent with are
     * kept under a configuration id until the Dart side answers the next settings message.
     */
    public void sendSettings() {
        Configuration configuration = context.getResources().getConfiguration();
        HashMap<String, Object> message = new HashMap<>();
        message.put(SG.d(""), configuration.fontScale);
        TextServicesManager spellCheck = context.getSystemService(TextServicesManager.class);
        message.put(SG.d(""), Build.VERSION.SDK_INT >= 31 && spellCheck != null && spellCheck.isSpellCheckerEnabled());
        message.put(SG.d(""), Settings.System.getInt(context.getContentResolver(), Settings.System.TEXT_SHOW_PASSWORD, 1) == 1);
        message.put(SG.d(""), DateFormat.is24HourFormat(context));
        boolean dark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        message.put(SG.d(""), (dark ? AutoMode.DARK : AutoMode.LIGHT).encodedName);
        if (Build.VERSION.SDK_INT < 34) {
            settingsChannel.sendValue(message, null);
            return;
        }
        PendingTask sent = new PendingTask(nextConfigurationId++);
        ((ConcurrentLinkedQueue<PendingTask>) configurationQueue.primary).add(sent);
        PendingTask previous = lastConfiguration;
        lastConfiguration = sent;
        message.put(SG.d(""), sent.key);
        settingsChannel.sendValue(message, previous == null ? null : new PluginDispatcher(7, configurationQueue, previous));
    }
}
