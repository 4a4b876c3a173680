package app.securestorage;

import android.content.Context;

import app.bridge2.PluginDispatcher;
import app.channel.CallHandler;
import app.messaging.MethodChannel;
import app.plugin.Result;
import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;
import app.storage.StorageOptions;
import app.task.CipherWrapper;
import app.task.ResultCallback;

import com.apkhardener.SG;

import java.util.Map;

import storage.SecureStorage;
import storage.StoredValueCallback;

/**
 * flutter_secure_storage: answers the method channel's write, read, read all, contains-key,
 * delete and delete all calls from a storage made for the call's options. A write goes through
 * the storage's write; the others wait for the storage cipher in a PluginDispatcher (default
 * kind), which runs them and answers the call once.
 */
public final class SecureStoragePlugin implements FlutterPlugin, CallHandler {
    public Context context;
    public MethodChannel channel;
    public SecureStorage storage;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        channel = new MethodChannel(binding.binaryMessenger, SG.d(""), 1);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        storage = null;
    }

    @Override
    public void onMethodCall(PluginDispatcher call, Result result) {
        ResultCallback pending = new ResultCallback(result);
        try {
            StorageOptions options = StorageOptions.from((Map) call.lookup(SG.d("")));
            if (storage == null || !storage.options.preferencesName.equals(options.preferencesName)) {
                storage = new SecureStorage(context, options);
            }
            String method = (String) call.primary;
            String key = (String) call.lookup(SG.d(""));
            int kind;
            if (method.equals(SG.d(""))) {
                storage.write(key, (String) call.lookup(SG.d("")), pending);
                return;
            } else if (method.equals(SG.d(""))) {
                kind = CipherWrapper.READ;
            } else if (method.equals(SG.d(""))) {
                kind = CipherWrapper.READ_ALL;
            } else if (method.equals(SG.d(""))) {
                kind = CipherWrapper.CONTAINS_KEY;
            } else if (method.equals(SG.d(""))) {
                kind = CipherWrapper.DELETE;
            } else if (method.equals(SG.d(""))) {
                kind = CipherWrapper.DELETE_ALL;
            } else {
                result.notImplemented();
                return;
            }
            run(storage, kind, key, pending);
        } catch (Exception e) {
            pending.onError(e);
        }
    }

    /** Runs the call once the storage cipher is there; PluginDispatcher's default kind answers it. */
    public static void run(SecureStorage storage, int kind, String key, ResultCallback pending) {
        PluginDispatcher runner = new PluginDispatcher(pending, new CipherWrapper(kind, storage, key), 29, false);
        storage.withCipher(null, new StoredValueCallback(runner, null, null, 2));
    }
}
