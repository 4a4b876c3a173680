/*
 * Serves two unrelated jobs that share eight untyped fields, each constructor filling them with
 * different objects. The camera constructor feeds readValue, a suspendable read that gets camera
 * characteristics from a cache or loads them on the camera dispatcher, then runs a ReadAction
 * built around a new ModuleClassLoader. The storage constructor feeds the ResultCallback methods,
 * which write pending values with a freshly derived cipher, reset the old preferences and report
 * to a TaskHandler. Each method expects the fields as set by its matching constructor.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.util.Log;

import app.bridge2.PluginDispatcher;
import characteristics.CharacteristicsWrapper;
import app.camera.SessionConfig;
import app.camera3.CameraSuspendLambda;
import app.camera.CameraConfig;
import app.source.ValueSource;
import app.util.PrefsMigrator;
import app.util.TaskHandler;
import app.util.TaskRunner;
import app.util.ThrowableWrapper;

import com.apkhardener.SG;
import com.it_nomads.fluttersecurestorage.ciphers.h_2;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;

import java.util.HashMap;

import javax.crypto.Cipher;

import storage.ResultCallback;
import storage.SecureStorage;

public final class StorageOperation implements ResultCallback {
    public final Object cipher;
    public final Object values;
    public final Object preferences;
    public final Object legacyPreferences;
    public final Object result;
    public final Object keyStore;
    public final Object callback;
    public final Object mutex;

    public StorageOperation(PluginDispatcher pluginDispatcher, CameraControl cameraControl, ListenerRegistry listenerRegistry, ExposureController exposureController, ValueSource valueSource, SessionConfig sessionConfig, CameraConfig flowSource) {
        this.cipher = pluginDispatcher;
        this.values = cameraControl;
        this.preferences = listenerRegistry;
        this.legacyPreferences = exposureController;
        this.result = valueSource;
        this.keyStore = sessionConfig;
        this.callback = flowSource;
        // Only the camera constructor creates this object in mutex; the storage constructor stores
        // the SecureStorage session there instead.
        this.mutex = new u6.n_2();
    }

    public Object readValue(String key, int index, long timeout, Descriptor descriptor, StateHolder stateHolder, c6.d continuation) {
        String currentKey = key;
        ReadValueContinuation frame;
        resume: {
            // A frame whose label carries the Integer.MIN_VALUE flag is a resumption of this call,
            // so the flag is cleared and the saved frame reused. Otherwise a fresh frame wraps the
            // caller's continuation.
            if (continuation instanceof ReadValueContinuation) {
                frame = (ReadValueContinuation) continuation;
                int flags = frame.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ReadValueContinuation(this, continuation);
        }
        Object value = frame.result;
        Object coroutineSuspended = d6.a_2.COROUTINE_SUSPENDED;
        int label = frame.label;
        Descriptor savedDescriptor;
        StateHolder savedStateHolder;
        // Label 0 is the first entry. Label 1 resumes after the characteristics load suspended,
        // and label 2 resumes after the read action suspended, carrying the final result.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ThrowableWrapper.throwIfWrapped(value);
                    return value;
                }
                androidx.lifecycle.u_2.r(SG.d(""));
                return null;
            }
            // Restores the arguments saved in the frame before suspending, since the locals of the
            // first call are gone.
            timeout = frame.timeout;
            index = frame.index;
            savedStateHolder = frame.message;
            savedDescriptor = frame.descriptor;
            currentKey = frame.key;
            ThrowableWrapper.throwIfWrapped(value);
        } else {
            ThrowableWrapper.throwIfWrapped(value);
            CameraControl cameraControl = (CameraControl) this.values;
            frame.key = key;
            savedDescriptor = descriptor;
            frame.descriptor = descriptor;
            savedStateHolder = stateHolder;
            frame.message = stateHolder;
            frame.index = index;
            frame.timeout = timeout;
            // Label 1 is set before the load so that a suspension resumes at the restore branch
            // above. A cache hit simply continues below in this same call.
            frame.label = 1;
            ArrayMap cache = cameraControl.characteristicsCache;
            lookup: {
                // Use the cached characteristics if present, otherwise load them on the camera context
                synchronized (cache) {
                    CharacteristicsWrapper cached = (CharacteristicsWrapper) cameraControl.characteristicsCache.get(key);
                    if (cached != null) {
                        value = cached;
                        break lookup;
                    }
                }
                value = u6.y_2.y(cameraControl.threads.dispatcher, new CameraSuspendLambda(cameraControl, key, null, 9), frame);
            }
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // At this point value holds the characteristics from the cache, from the dispatched load,
        // or from the resumed frame.
        CharacteristicsWrapper characteristicsWrapper = (CharacteristicsWrapper) value;
        SessionConfig sessionConfig = (SessionConfig) this.keyStore;
        ModuleClassLoader moduleClassLoader = new ModuleClassLoader(currentKey, characteristicsWrapper, index, timeout, (ValueSource) this.result, (ListenerRegistry) this.preferences, savedDescriptor, (ExposureController) this.legacyPreferences, (CameraConfig) this.callback, savedStateHolder, sessionConfig.loader, sessionConfig.options);
        ReadAction readAction = new ReadAction(this, currentKey, moduleClassLoader, null);
        // Clearing the saved references before the second suspension point stops the frame from
        // holding on to them while the read runs.
        frame.key = null;
        frame.descriptor = null;
        frame.message = null;
        frame.label = 2;
        u6.ScopeCoroutine continuationContext = new u6.ScopeCoroutine(frame.getContext(), frame);
        // The read runs through TaskRunner in a scope coroutine tied to this frame. Either way,
        // whatever TaskRunner returns is passed back to the caller.
        Object run = TaskRunner.run(continuationContext, true, continuationContext, readAction);
        if (run != coroutineSuspended) {
            return run;
        }
        return coroutineSuspended;
    }

    @Override // storage.ResultCallback
    public void onError(Exception exc) {
        // Failures are logged and passed on to the TaskHandler, wrapped in a new exception with
        // this one as its cause.
        String str = SG.d("");
        Log.e(str, SG.d(""), exc);
        ((TaskHandler) this.callback).onError(new Exception(SG.d(""), exc));
    }

    @Override // storage.ResultCallback
    public void onSuccess(Object obj) {
        casts.Values.ignore(obj);
        TaskHandler taskHandler = (TaskHandler) this.callback;
        PluginDispatcher pluginDispatcher = (PluginDispatcher) this.result;
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        SecureStorage storageSession = (SecureStorage) this.mutex;
        String str = SG.d("");
        try {
            Log.d(str, SG.d(""));
            h_2 cipherProvider = storageSession.cipherProvider;
            Context context = storageSession.context;
            // Derives a new storage cipher from the session's provider, its context and the given
            // Cipher. The writes below use it, and the session keeps it only if every required
            // step succeeds.
            j_2 storageCipher = cipherProvider.d(context, (Cipher) this.cipher);
            Log.d(str, SG.d(""));
            // Order matters here: the values are written, then the preferences are reset with the
            // key prefix, then the policy is applied. An exception at any step skips the rest and
            // goes to onError.
            SecureStorage.batchWriteData((HashMap) this.values, sharedPreferences, storageCipher);
            Log.d(str, SG.d(""));
            PrefsMigrator.resetAll(sharedPreferences, (SharedPreferences) this.legacyPreferences, pluginDispatcher, storageSession.options.keyPrefix);
            Log.d(str, SG.d(""));
            storageSession.applyPolicy(pluginDispatcher);
            Log.d(str, SG.d(""));
            if (storageSession.cipherProvider.a() && storageSession.options.isEnabled()) {
                // This optional key step is best effort. A failure is only logged as a warning,
                // and the operation still succeeds.
                try {
                    storageSession.cipherProvider.e(context).z();
                    ((j_2) this.keyStore).b(context);
                    Log.d(str, SG.d(""));
                } catch (Exception e10) {
                    Log.w(str, SG.d(""), e10);
                }
            }
            // The session switches to the new cipher only after all required steps have passed; on
            // failure it keeps its previous cipherHolder.
            storageSession.cipherHolder = storageCipher;
            Log.i(str, SG.d(""));
            taskHandler.onSuccess(null);
        } catch (Exception e) {
            Log.e(str, SG.d(""), e);
            taskHandler.onError(e);
        }
    }

    public StorageOperation(SecureStorage storageSession, Cipher cipher, HashMap hashMap, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, PluginDispatcher pluginDispatcher, j_2 storageCipher, TaskHandler taskHandler) {
        this.mutex = storageSession;
        this.cipher = cipher;
        this.values = hashMap;
        this.preferences = sharedPreferences;
        this.legacyPreferences = sharedPreferences2;
        this.result = pluginDispatcher;
        this.keyStore = storageCipher;
        this.callback = taskHandler;
    }
}
