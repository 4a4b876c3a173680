/*
 * Acts as many unrelated callbacks in one class: the `kind` value fixed by each constructor picks
 * the branch that `onResult`, `onMessage`, `onResponse`, `q` and `onMethodCall` run. The untyped
 * `primary` and `secondary` slots hold what that behaviour needs, such as a channel, two
 * preference stores, a camera supplier and config, or an upstream flow and an action. Incoming
 * binary messages are decoded and passed to a handler, with the reply routed back through a kind
 * 11 dispatcher whose `onResponse` encodes the answer. Permission-plugin method calls are turned
 * into an index and served by `handleRequest`. Each user must read the slots with the same types
 * its constructor stored, because every method casts them without checking `kind`.
 */
package app.bridge2;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.widget.EditText;

import app.activity.ChannelRegistry;
import app.activity.KeyEventRecipient;
import app.activity.ResultBundle;
import mouse.CursorHost;
import app.camera.CameraConfig;
import app.cameraops.CallbackRef;
import app.cameraops.HandlerHolder;
import app.cameraops.TraceNames;
import app.camera2.ChannelCodecHolder;
import app.messaging.MethodChannel;
import app.channel.CallCodec;
import app.channel.CallHandler;
import app.channel.JsonCodec;
import app.messaging.MessageCodec;
import app.channel.MessageHandler;
import app.channel.MessageSender;
import app.channel.ResponseHandler;
import app.channel.StandardCodec;
import app.check.Assertions;
import app.collections.ListBacking;
import app.bridge.DispatchTask;
import app.bridge.DispatchTask2;
import app.emoji.GlyphCache;
import app.emoji.GlyphSlot;
import app.emoji.SpanMarker;
import app.emojiview.EditableFactory;
import app.emojiview.WatcherAdapter;
import app.compat.ErrorHandler;
import app.collect.BaseProvider;
import app.flow.CatchContinuation;
import app.flow.CompletionContinuation;
import app.flow.CoroutineUtils;
import app.flow.StartContinuation;
import app.flowimpl.GuardedCollector;
import app.holder.ResultHandler;
import app.holder.TaskWrapper;
import imaging.ErrorHolder;
import app.processing.SurfaceOutput;
import app.messaging.BinaryMessenger;
import app.messenger.ReplyCallback;
import app.bridge3.MethodHandler;
import app.plugin.AutoMode;
import app.plugin.OverlayPosition;
import app.plugin.PendingTask;
import app.plugin.Result;
import app.plugin.ResultReporter;
import app.plugin.TaggedHandler;
import app.plugin.ViewResultCallback;
import app.postview.PostviewNode;
import app.resolve.ResolveFlags;
import app.sync.CaptureResolver;
import app.sink.DataSink;
import app.supplier.CameraManagerSupplier;
import app.task.CipherWrapper;
import app.task.ErrorListener;
import app.task.ResultCallback;
import app.util.FlagDescriber;
import app.util.Logger2;
import app.util.PermissionQuery;
import app.util.PermissionUtils;
import app.util.TaskHandler;
import app.util.ThrowableWrapper;
import app.widget.ConfigModel;

import com.apkhardener.SG;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback object; {@link #kind} selects which behaviour each method runs.
 */
public final class PluginDispatcher
implements CallHandler,
ResponseHandler,
ResultHandler,
MessageHandler,
ErrorListener,
x6.g_2,
futures.ResultCallback {
    public static ChannelRegistry instance;
    /**
     * Fixed at construction and read only by the switch statements. A value with no branch of its
     * own falls to the default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Meaning depends on `kind`. For example, it holds the named preference store for kind 20, the
     * camera manager supplier for kind 17, and the upstream flow for kind 27.
     */
    public Object primary;
    /**
     * Companion slot to `primary`, also typed by `kind`. `asList` may replace it lazily with a
     * list backing, and a decoded method call keeps its arguments here.
     */
    public Object secondary;

    /**
     * Registers a method channel on the messenger and makes a wrapper around this object its call
     * handler. Kind 3 and the default branch use the standard codec with wrapper tags 21 and 18.
     * Kinds 4 and 5 use the JSON codec with tags 23 and 22, and kind 8 uses the JSON codec with a
     * tagged handler.
     */
    public PluginDispatcher(BinaryMessenger messenger, int kind) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = kind;
        switch (kind) {
            case 3: {
                TaskWrapper handler = new TaskWrapper(21, this);
                MethodChannel channel = new MethodChannel(messenger, SG.d(""), StandardCodec.INSTANCE);
                // The channel is kept in `primary` so this dispatcher holds a reference to it.
                // `secondary` stays null for every channel kind.
                this.primary = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            case 4: {
                TaskWrapper handler = new TaskWrapper(23, this);
                MethodChannel channel = new MethodChannel(messenger, SG.d(""), JsonCodec.INSTANCE);
                this.primary = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            case 5: {
                TaskWrapper handler = new TaskWrapper(22, this);
                MethodChannel channel = new MethodChannel(messenger, SG.d(""), JsonCodec.INSTANCE);
                this.primary = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            case 8: {
                TaggedHandler handler = new TaggedHandler(2, this);
                MethodChannel channel = new MethodChannel(messenger, SG.d(""), JsonCodec.INSTANCE);
                this.primary = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
            // Any kind other than 3, 4, 5 or 8 ends up here, so the constructor never fails on an
            // unexpected kind.
            default: {
                TaskWrapper handler = new TaskWrapper(18, this);
                MethodChannel channel = new MethodChannel(messenger, SG.d(""), StandardCodec.INSTANCE);
                this.primary = channel;
                channel.setMethodCallHandler(handler);
                return;
            }
        }
    }

    /**
     * Converts each array entry with `OverlayPosition.parse` and keeps only two results. Ordinal 0
     * becomes `TOP_OVERLAYS`, ordinal 1 becomes `BOTTOM_OVERLAYS`, and any other ordinal is
     * skipped. For example, entries parsing to ordinals 1, 0, 2 give [BOTTOM_OVERLAYS,
     * TOP_OVERLAYS]. Duplicates are kept in array order, and an empty array yields an empty list.
     */
    public static ArrayList parseOverlays(PluginDispatcher call, JSONArray array) throws NoSuchFieldException, JSONException {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        ArrayList<OverlayPosition> result = new ArrayList<OverlayPosition>();
        // Errors from `getString` or `parse` propagate out of the loop, so a partly built list is
        // never returned.
        for (int i = 0; i < array.length(); ++i) {
            switch (OverlayPosition.parse(array.getString(i)).ordinal()) {
                default: {
                    continue;
                }
                case 1: {
                    result.add(OverlayPosition.BOTTOM_OVERLAYS);
                    continue;
                }
                // Case 0 has no body of its own and falls out of the switch to the add below. Only
                // ordinal 0 reaches that line, because every other path continues the loop first.
                case 0:
            }
            result.add(OverlayPosition.TOP_OVERLAYS);
        }
        return result;
    }

    /**
     * Reads seven optional settings into a `ConfigModel`. `JSONObject.isNull` is true both for a
     * missing key and for JSON null, and either case leaves that field null instead of throwing. A
     * present value of the wrong type makes `getInt`, `getBoolean` or `getString` throw
     * `JSONException`, which aborts the whole parse.
     */
    public static ConfigModel parseConfig(PluginDispatcher call, JSONObject object) throws NoSuchFieldException, JSONException {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        // Each field checks and reads the same key. Integers are boxed so that null can mean "not
        // given" and stay distinct from 0.
        Integer statusBarColor = !object.isNull(SG.d("")) ? Integer.valueOf(object.getInt(SG.d(""))) : null;
        AutoMode statusBarIconBrightness = !object.isNull(SG.d("")) ? AutoMode.parse(object.getString(SG.d(""))) : null;
        Boolean systemStatusBarContrastEnforced = !object.isNull(SG.d("")) ? Boolean.valueOf(object.getBoolean(SG.d(""))) : null;
        Integer systemNavigationBarColor = !object.isNull(SG.d("")) ? Integer.valueOf(object.getInt(SG.d(""))) : null;
        AutoMode systemNavigationBarIconBrightness = !object.isNull(SG.d("")) ? AutoMode.parse(object.getString(SG.d(""))) : null;
        Integer systemNavigationBarDividerColor = !object.isNull(SG.d("")) ? Integer.valueOf(object.getInt(SG.d(""))) : null;
        Boolean systemNavigationBarContrastEnforced = !object.isNull(SG.d("")) ? Boolean.valueOf(object.getBoolean(SG.d(""))) : null;
        return new ConfigModel(statusBarColor, statusBarIconBrightness, systemStatusBarContrastEnforced,
                systemNavigationBarColor, systemNavigationBarIconBrightness, systemNavigationBarDividerColor,
                systemNavigationBarContrastEnforced);
    }

    /**
     * Builds a map of five entries, with the ints autoboxed as `Integer` values. A new map is
     * returned on each call, so callers may modify it freely.
     */
    public static HashMap buildMap(String deviceId, int vendorId, int majorVersion, int minorVersion, int patchVersion) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SG.d(""), deviceId);
        map.put(SG.d(""), vendorId);
        map.put(SG.d(""), majorVersion);
        map.put(SG.d(""), minorVersion);
        map.put(SG.d(""), patchVersion);
        return map;
    }

    /**
     * Removes a whole `SpanMarker` span in one keystroke instead of one character at a time. It
     * returns true only when it deleted a span, and false tells the caller to let normal key
     * handling proceed.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        // Only plain delete keys are handled. Any modifier in the meta state leaves the event to
        // default handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        // A start or end of -1 means there is no selection. A non-empty range is left for the
        // editor to delete as a range.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        // A zero-length query at the cursor returns the spans that touch or contain that position.
        SpanMarker[] spans = editable.getSpans(start, end, SpanMarker.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (SpanMarker span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // A span is deleted when forward delete sits at its start, when backward delete sits
            // at its end, or when the cursor is strictly inside it. For example, with a span over
            // 4..6: backspace at 6 deletes 4..6, backspace at 4 skips it, and either key at 5
            // deletes it. Only the first matching span is removed.
            if (!(forwardDelete && spanStart == start || !forwardDelete && spanEnd == start) && (start <= spanStart || start >= spanEnd)) continue;
            editable.delete(spanStart, spanEnd);
            return true;
        }
        return false;
    }
    /**
     * Kind 9 routes an image frame, and every other kind runs cipher processing with one retry.
     * Results and errors go to a `ResultCallback` held in `primary` instead of being returned.
     */
    @Override
    public void onResult(Object payload) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        switch (this.kind) {
            default: {
                // The cipher branch needs `secondary` to be a `CipherWrapper` and `primary` a
                // `ResultCallback`. The payload is handed to `process` unchanged.
                com.it_nomads.fluttersecurestorage.ciphers.j_2 cipherUtils = (com.it_nomads.fluttersecurestorage.ciphers.j_2)payload;
                CipherWrapper cipherWrapper = (CipherWrapper)this.secondary;
                ResultCallback result = (ResultCallback)this.primary;
                try {
                    result.setResult(CipherWrapper.process(cipherWrapper, cipherUtils));
                    return;
                }
                catch (Exception e) {
                    // On the first failure, `recover` is given the exception. If it returns true,
                    // processing runs exactly once more, and a second failure is reported as that
                    // new exception. If it returns false, the original exception is reported.
                    if (CipherWrapper.recover(cipherWrapper, SG.d(""), null, e)) {
                        try {
                            result.setResult(CipherWrapper.process(cipherWrapper, cipherUtils));
                            return;
                        }
                        catch (Exception retryError) {
                            result.onError(retryError);
                            return;
                        }
                    }
                    result.onError(e);
                    return;
                }
            }
            case 9: {
                SurfaceOutput imageFrame = (SurfaceOutput)payload;
                // `getClass` throws on a null frame before any queue state is read.
                imageFrame.getClass();
                PostviewNode queue = ((PostviewNode)((ChannelCodecHolder)this.secondary).queue);
                // Once release has been requested on the node, incoming frames are closed
                // immediately instead of being queued. This keeps them from being held after
                // release.
                if (queue.releaseRequested.get()) {
                    imageFrame.close();
                    return;
                }
                // `submit` receives a task built from the node and the frame, together with a
                // second task built from the frame alone.
                DispatchTask dispatchTask = new DispatchTask(22, queue, imageFrame);
                Objects.requireNonNull(imageFrame);
                DispatchTask2 closeTask = new DispatchTask2(7, imageFrame);
                queue.submit(dispatchTask, closeTask);
                return;
            }
        }
    }
    /**
     * Serves one incoming binary message and always answers through `callback`, either with the
     * handler's result or with a fallback when the handler throws synchronously.
     */
    @Override
    public void onMessage(ByteBuffer encodedMessage, ReplyCallback callback) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        switch (this.kind) {
            default: {
                MethodChannel callChannel = (MethodChannel)this.secondary;
                CallCodec callCodec = callChannel.codec;
                // The channel's codec turns the buffer into a call object whose `primary` is the
                // method name and whose `secondary` holds the arguments. A decoding failure
                // happens outside the try below, so it propagates to the caller instead of
                // producing an error reply.
                PluginDispatcher methodCall = callCodec.decodeCall(encodedMessage);
                // The `ResultReporter` wraps this dispatcher and the reply callback so that the
                // handler's later success, error or not-implemented answer can be encoded and
                // sent.
                try {
                    ((CallHandler)this.primary).onMethodCall(methodCall, new ResultReporter(1, this, callback));
                    return;
                }
                catch (RuntimeException e) {
                    // Only a `RuntimeException` thrown while the handler runs lands here. It is
                    // logged under a tag built from a fixed prefix and the channel name, then sent
                    // back as an encoded error carrying the message and the stack trace.
                    String tag = new StringBuilder(SG.d("")).append(callChannel.name).toString();
                    Log.e((String)tag, (String)SG.d(""), (Throwable)e);
                    callback.reply(callCodec.encodeError(e.getMessage(), Log.getStackTraceString((Throwable)e)));
                    return;
                }
            }
            case 12: {
                // The task handler supplies the codec in `third` and the channel name in `first`.
                // Decoding runs inside the try here, so a malformed message is logged and answered
                // with a null reply.
                TaskHandler task = (TaskHandler)this.secondary;
                try {
                    ((MessageSender)this.primary).handle(((MessageCodec)task.third).decodeMessage(encodedMessage), new PluginDispatcher(11, this, callback));
                    return;
                }
                catch (RuntimeException e) {
                    String tag = new StringBuilder(SG.d("")).append((String)task.first).toString();
                    Log.e((String)tag, (String)SG.d(""), (Throwable)e);
                    // A null reply still answers the sender, so a failed message does not leave
                    // the other side waiting.
                    callback.reply(null);
                    return;
                }
            }
        }
    }

    /**
     * Looks up a key in the payload held in `secondary`, which for a decoded call is its
     * arguments. A null payload, or a key missing from a `Map` or `JSONObject`, returns null.
     */
    public Object lookup(String string) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        Object object = this.secondary;
        if (object == null) {
            return null;
        }
        // Only `Map` and `JSONObject` payloads are supported. Any other type goes to
        // `Assertions.fail`, and null is returned if that call comes back.
        if (object instanceof Map) {
            return ((Map)object).get(string);
        }
        if (object instanceof JSONObject) {
            return ((JSONObject)object).opt(string);
        }
        Assertions.fail();
        return null;
    }

    /**
     * The default branch serves kind 11 reply objects created in `onMessage`. Kind 7 removes a
     * finished task from a resolver's queue.
     */
    @Override
    public void onResponse(Object object) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        switch (this.kind) {
            default: {
                ReplyCallback replyCallback = (ReplyCallback)this.primary;
                // Two hops are needed: `secondary` is the dispatcher that received the message,
                // and that dispatcher's `secondary` is the task handler owning the codec. The
                // answer is therefore encoded with the same codec that decoded the request.
                TaskHandler task = (TaskHandler)((PluginDispatcher)this.secondary).secondary;
                replyCallback.reply(((MessageCodec)task.third).encodeMessage(object));
                return;
            }
            case 7: {
                // `primary` holds the task that just completed, and the resolver's `primary` is
                // the queue it was registered in.
                CaptureResolver resolver = (CaptureResolver)this.secondary;
                PendingTask pendingTask = (PendingTask)this.primary;
                ((ConcurrentLinkedQueue)resolver.primary).remove(pendingTask);
                // After removal, a non-empty queue means other tasks are still registered. That
                // condition is logged as an error together with the finished task's key.
                if (!((ConcurrentLinkedQueue)resolver.primary).isEmpty()) {
                    String string = new StringBuilder(SG.d("")).append(pendingTask.key).toString();
                    Log.e((String)SG.d(""), (String)string);
                }
            }
        }
    }

    /**
     * For a decoded method call this returns the arguments, the same object that `onMethodCall`
     * passes on to `handleRequest`.
     */
    public Object getPayload() {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        return this.secondary;
    }

    /**
     * Creates the list view at most once per dispatcher. The first call stores a `ListBacking`
     * over this object in `secondary`, and later calls return that same instance.
     */
    public List asList() {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        ListBacking listBacking = (ListBacking)this.secondary;
        // The cast above requires `secondary` to be null or an existing backing, so this suits
        // only dispatchers that leave that slot free.
        if (listBacking == null) {
            listBacking = new ListBacking(this);
            this.secondary = listBacking;
        }
        ListBacking backing = listBacking;
        backing.getClass();
        return backing;
    }

    /**
     * Two-level lookup: the store in `primary` wins, and the store in `secondary` is consulted
     * only when the key is absent from the first. The result is null only when neither store has a
     * string for the key.
     */
    public String getPreference(String key) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        String res = ((SharedPreferences)this.primary).getString(key, null);
        if (res != null) {
            return res;
        }
        return ((SharedPreferences)this.secondary).getString(key, null);
    }

    /**
     * Answers whether the paint can draw the characters in [start, end), and caches the answer in
     * the slot. Only the first call per slot does the work, and later calls just read
     * `glyphState`.
     */
    public boolean checkGlyph(CharSequence charSequence, int start, int end, GlyphSlot glyphSlot) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        // 0 = not yet checked, 1 = missing, 2 = present
        if (glyphSlot.glyphState == 0) {
            GlyphCache glyphCache = (GlyphCache)this.secondary;
            BaseProvider baseProvider = glyphSlot.getProvider();
            int fieldOffset = baseProvider.offset(8);
            if (fieldOffset != 0) {
                ((ByteBuffer)baseProvider.buffer).getShort(fieldOffset + baseProvider.position);
            }
            glyphCache.getClass();
            // The builder is per thread, so concurrent checks on different threads never share
            // one. It is created on first use, and each call reuses it instead of allocating a new
            // one.
            ThreadLocal threadLocal = GlyphCache.BUILDER_CACHE;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder stringBuilder = (StringBuilder)threadLocal.get();
            // Clearing first matters because the builder still holds the previous check's text.
            // For example, start 3 and end 5 copy exactly two characters.
            stringBuilder.setLength(0);
            while (start < end) {
                stringBuilder.append(charSequence.charAt(start));
                ++start;
            }
            // Storing 2 or 1 marks the slot as checked, so the 0 state is never seen again for
            // this slot.
            glyphSlot.glyphState = glyphCache.paint.hasGlyph(stringBuilder.toString()) ? 2 : 1;
        }
        return glyphSlot.glyphState == 2;
    }

    /**
     * Opens a camera with the manager from the supplier in `primary`, and records the call as a
     * trace section. `CameraAccessException` from the manager propagates to the caller.
     */
    public void openCamera(String cameraId, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        CameraConfig cameraConfig = (CameraConfig)this.secondary;
        CameraManager cameraManager = (CameraManager)((CameraManagerSupplier)this.primary).get();
        // The section name is the camera id's trace tag plus a fixed suffix, so traces show one
        // section per camera.
        String section = TraceNames.tag(cameraId) + SG.d("");
        try {
            Trace.beginSection((String)section);
            // The executor overload of `openCamera` exists from API 28. Older releases fall back
            // to the handler overload below with the config's handler.
            if (Build.VERSION.SDK_INT >= 28) {
                cameraManager.getClass();
                // The executor comes from the config's lazy value, so it is created on the first
                // open and reused afterwards.
                Executor executor = (Executor)cameraConfig.lazyExecutor.getValue();
                executor.getClass();
                cameraManager.openCamera(cameraId, executor, stateCallback);
                return;
            }
            cameraManager.openCamera(cameraId, stateCallback, cameraConfig.getHandler());
            return;
        }
        finally {
            // Ending the section in `finally` keeps begin and end balanced even when `openCamera`
            // throws.
            Trace.endSection();
        }
    }

    /**
     * Three resumable operators share this entry point, chosen by `kind`: 27 runs an action after
     * the upstream completes or fails, 28 runs a start action before collecting, and the default
     * catches source failures. Each branch stores its progress in `label` and its locals in its
     * continuation, returning the suspension marker whenever a callee suspends.
     */
    @Override
    public Object q(x6.h_2 collector, c6.d resumable) {
        try {
            int guard = SG.OP;
            if (guard == 0) {
                ++guard;
            }
            switch (this.kind) {
                case 27: {
                    // Runs the upstream, then the completion action with the failure or with a guarded collector.
                    l6.q_2 action = (l6.q_2)this.secondary;
                    CompletionContinuation continuation;
                    // A continuation of this branch's type whose label has the top bit set is a
                    // resumption. The bit is cleared, for example 0x80000001 becomes 1, and the
                    // saved state is reused. Otherwise a new continuation wrapping the caller's is
                    // created and the branch starts at label 0.
                    resolve: {
                        if (resumable instanceof CompletionContinuation) {
                            continuation = (CompletionContinuation)resumable;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        continuation = new CompletionContinuation(this, resumable);
                    }
                    Object result = continuation.result;
                    Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    GuardedCollector guarded;
                    completed: {
                        Throwable error;
                        int state;
                        collected: {
                            Throwable failure;
                            // Label 1 resumes after the upstream suspended, label 2 after the
                            // failure action, and label 3 after the completion action. Label 0 is
                            // a fresh start.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label == 2) {
                                        failure = (Throwable)continuation.pending;
                                        ThrowableWrapper.throwIfWrapped(result);
                                        throw failure;
                                    }
                                    if (label == 3) {
                                        guarded = (GuardedCollector)continuation.pending;
                                        try {
                                            ThrowableWrapper.throwIfWrapped(result);
                                            break completed;
                                        }
                                        catch (Throwable e) {
                                            error = e;
                                            guarded.releaseIntercepted();
                                            throw error;
                                        }
                                    }
                                    // No other label is ever stored by this branch.
                                    androidx.lifecycle.u_2.r(SG.d(""));
                                    return null;
                                }
                                state = continuation.state;
                                x6.h_2 savedCollector = continuation.collector;
                                try {
                                    ThrowableWrapper.throwIfWrapped(result);
                                    collector = savedCollector;
                                    break collected;
                                }
                                catch (Throwable e) {
                                    failure = e;
                                }
                            } else {
                                // A fresh start first rethrows any exception carried in `result`.
                                // It saves the collector and sets label 1 before the call, so a
                                // suspended upstream resumes through the label 1 path.
                                ThrowableWrapper.throwIfWrapped(result);
                                state = 0;
                                try {
                                    x6.g_2 upstream = (x6.g_2)this.primary;
                                    continuation.collector = collector;
                                    continuation.state = 0;
                                    continuation.label = 1;
                                    if (upstream.q(collector, continuation) == suspended) {
                                        return suspended;
                                    }
                                    break collected;
                                }
                                catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            // Both an immediate upstream failure and one delivered on resumption
                            // reach this point. The action is invoked with the failure, and the
                            // failure is rethrown unless that call suspends, in which case label 2
                            // rethrows it on resumption.
                            x6.s0_2 failed = new x6.s0_2(failure);
                            continuation.collector = null;
                            continuation.pending = failure;
                            continuation.state = state;
                            continuation.label = 2;
                            if (CoroutineUtils.invokeSafely(failed, action, failure, continuation) != suspended) {
                                throw failure;
                            }
                            return suspended;
                        }
                        // Normal completion wraps the downstream collector in a `GuardedCollector`
                        // with the current context, then runs the action with a null cause under
                        // label 3.
                        guarded = new GuardedCollector(collector, Objects.requireNonNull(continuation.getContext()));
                        Object invoked;
                        try {
                            continuation.collector = null;
                            continuation.pending = guarded;
                            continuation.state = state;
                            continuation.label = 3;
                            invoked = action.invoke(guarded, null, continuation);
                        }
                        catch (Throwable e) {
                            error = e;
                            guarded.releaseIntercepted();
                            throw error;
                        }
                        if (invoked == suspended) {
                            return suspended;
                        }
                    }
                    // The guarded collector is released on every exit after it was created,
                    // including errors from the action, before the done value is returned.
                    guarded.releaseIntercepted();
                    suspended = y5.m_2.a;
                    return suspended;
                }
                case 28: {
                    // Runs the start action on a guarded collector, then collects the downstream.
                    StartContinuation continuation;
                    resolve: {
                        if (resumable instanceof StartContinuation) {
                            continuation = (StartContinuation)resumable;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        // Same resumption check as the other branches, for this branch's
                        // continuation type.
                        continuation = new StartContinuation(this, resumable);
                    }
                    Object result = continuation.result;
                    Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    GuardedCollector guarded;
                    int state;
                    started: {
                        Throwable error;
                        if (label != 0) {
                            if (label != 1) {
                                if (label == 2) {
                                    ThrowableWrapper.throwIfWrapped(result);
                                    Object done = y5.m_2.a;
                                    return done;
                                }
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return null;
                            }
                            state = continuation.state;
                            guarded = continuation.safeCollector;
                            x6.h_2 savedCollector = continuation.collector;
                            try {
                                ThrowableWrapper.throwIfWrapped(result);
                                collector = savedCollector;
                                break started;
                            }
                            catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            ThrowableWrapper.throwIfWrapped(result);
                            // The start action receives a guarded wrapper instead of the raw
                            // collector. Label 1 saves both so that a resumption can restore them.
                            guarded = new GuardedCollector(collector, Objects.requireNonNull(continuation.getContext()));
                            try {
                                l6.p_2 action = (l6.p_2)this.primary;
                                continuation.collector = collector;
                                continuation.safeCollector = guarded;
                                state = 0;
                                continuation.state = 0;
                                continuation.label = 1;
                                if (action.e(guarded, continuation) == suspended) {
                                    return suspended;
                                }
                                break started;
                            }
                            catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Any failure of the start action, whether immediate or on resumption,
                        // releases the wrapper and is rethrown, so the downstream is never
                        // collected.
                        guarded.releaseIntercepted();
                        throw error;
                    }
                    // The wrapper is released before the downstream runs, and the downstream then
                    // collects into the original collector. Its continuation fields are cleared so
                    // they do not keep references alive while it runs.
                    guarded.releaseIntercepted();
                    x6.g_2 downstream = (x6.g_2)this.secondary;
                    continuation.collector = null;
                    continuation.safeCollector = null;
                    continuation.state = state;
                    continuation.label = 2;
                    // Label 2 is set first so that a suspended downstream resumes straight to the
                    // return of the done value.
                    if (downstream.q(collector, continuation) == suspended) {
                        return suspended;
                    }
                    suspended = y5.m_2.a;
                    return suspended;
                }
                default: {
                    // Collects the source and hands a caught failure to the sink.
                    CatchContinuation continuation;
                    resolve: {
                        if (resumable instanceof CatchContinuation) {
                            continuation = (CatchContinuation)resumable;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        // Same resumption check as the other branches, for the catch continuation.
                        continuation = new CatchContinuation(this, resumable);
                    }
                    Object result = continuation.result;
                    Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                    int label = continuation.label;
                    Object done = y5.m_2.a;
                    int state;
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ThrowableWrapper.throwIfWrapped(result);
                                Object finished = done;
                                return finished;
                            }
                            androidx.lifecycle.u_2.r(SG.d(""));
                            return null;
                        }
                        state = continuation.state;
                        x6.h_2 savedCollector = continuation.collector;
                        ThrowableWrapper.throwIfWrapped(result);
                        collector = savedCollector;
                    } else {
                        ThrowableWrapper.throwIfWrapped(result);
                        x6.g_2 source = (x6.g_2)this.primary;
                        continuation.collector = collector;
                        state = 0;
                        continuation.state = 0;
                        continuation.label = 1;
                        // `catchImpl` collects the source and returns either a caught throwable or
                        // null. On resumption, label 1 receives that same value through `result`.
                        result = CoroutineUtils.catchImpl(source, collector, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Null means the source completed normally. A non-null throwable is handed to
                    // the sink in `secondary` together with the collector, and errors from the
                    // sink propagate.
                    Throwable caught = (Throwable)result;
                    if (caught != null) {
                        l6.q_2 sink = (l6.q_2)this.secondary;
                        continuation.collector = null;
                        continuation.state = state;
                        continuation.label = 2;
                        if (sink.invoke(collector, caught, continuation) == suspended) {
                            return suspended;
                        }
                    }
                    suspended = done;
                    return suspended;
                }
            }
        }
        catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged even though `q` declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A cancellation with code 2 is logged only at debug level. Every other failure is logged as a
     * warning with the code's flag description and the cause.
     */
    @Override
    public void onFailure(Throwable thrown) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        int code = ((ErrorHolder)this.primary).code;
        String string = SG.d("");
        if (code == 2 && thrown instanceof CancellationException) {
            Logger2.debug(string, SG.d(""));
            return;
        }
        String flags = FlagDescriber.describeFlags(code);
        Logger2.warnWithCause(string, SG.d("").concat(flags), thrown);
    }
    // The permission plugin's calls by the index of their method name.
    public void handleRequest(int index, Object arguments, Result result) {
        // `context` may be null and the handler's activity may be null. Each index checks the one
        // it needs and replies with an error instead of throwing.
        Context context = (Context)this.primary;
        MethodHandler handler = (MethodHandler)this.secondary;
        String noContextMessage = SG.d("");
        String noContextLog = SG.d("");
        String noActivityMessage = SG.d("");
        String noActivityLog = SG.d("");
        String errorCode = SG.d("");
        String logTag = SG.d("");
        switch (index) {
            case 0: {
                // The argument's text is parsed as an int, so a non-numeric argument throws
                // `NumberFormatException` here. The null-context check comes after this parse.
                int number = Integer.parseInt(arguments.toString());
                if (context == null) {
                    Log.d((String)logTag, (String)noContextLog);
                    result.error(SG.d(""), noContextMessage, null);
                    return;
                }
                // Numbers 3, 4 and 5 all report whether location is on, as 1 or 0. The reply is 0
                // when the manager or the setting is unavailable.
                if (number == 3 || number == 4 || number == 5) {
                    int locationEnabled = 0;
                    // `LocationManager.isLocationEnabled` exists from API 28. Older releases read
                    // a secure setting, and a nonzero value counts as enabled.
                    if (Build.VERSION.SDK_INT >= 28) {
                        LocationManager lManager = context.getSystemService(LocationManager.class);
                        if (lManager != null) {
                            locationEnabled = lManager.isLocationEnabled() ? 1 : 0;
                        }
                    } else {
                        try {
                            if (Settings.Secure.getInt(context.getContentResolver(), (String)SG.d("")) != 0) {
                                locationEnabled = 1;
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    result.success(locationEnabled);
                    return;
                }
                // The reply is 1 when the Bluetooth adapter is enabled and 0 otherwise.
                if (number == 21) {
                    BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(SG.d(""));
                    boolean bluetoothStatus = bluetoothManager.getAdapter().isEnabled();
                    result.success(bluetoothStatus ? 1 : 0);
                    return;
                }
                // Number 8 walks a chain of checks: a missing system feature, a missing or
                // non-phone telephony service, or no activity resolving the intent each reply 2.
                // Otherwise the reply is 0 when the SIM is not ready and 1 when it is.
                if (number == 8) {
                    PackageManager packageManager = context.getPackageManager();
                    if (!packageManager.hasSystemFeature("")) {
                        result.success(2);
                        return;
                    }
                    TelephonyManager tManager = (TelephonyManager)context.getSystemService(SG.d(""));
                    if (tManager == null || tManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                        result.success(2);
                        return;
                    }
                    Intent intent = new Intent("");
                    Uri uri = Uri.parse((String)SG.d(""));
                    intent.setData(uri);
                    // API 33 added the `queryIntentActivities` overload that takes a flags object,
                    // and older releases use the int flags form with 0.
                    List listResolveInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentActivities((Intent)intent, ResolveFlags.noFlags()) : packageManager.queryIntentActivities((Intent)intent, 0);
                    if (listResolveInfo.isEmpty()) {
                        result.success(2);
                        return;
                    }
                    if (tManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                        result.success(0);
                        return;
                    }
                    result.success(1);
                    return;
                }
                if (number == 16) {
                    result.success(1);
                    return;
                }
                // Any number not matched above replies 2, while number 16 replies 1.
                result.success(2);
                return;
            }
            case 1: {
                int number = Integer.parseInt(arguments.toString());
                Activity activity = handler.activity;
                if (activity == null) {
                    Log.d((String)logTag, (String)noActivityLog);
                    result.error(errorCode, noActivityMessage, null);
                    return;
                }
                // Rationale is checked only for the first permission in the group. A null or empty
                // group logs the number and replies false.
                ArrayList permissions = PermissionQuery.permissionsFor(activity, number);
                if (permissions == null) {
                    Log.d((String)logTag, (String)(SG.d("") + number));
                    result.success(Boolean.FALSE);
                    return;
                }
                if (permissions.isEmpty()) {
                    Log.d((String)logTag, (String)(SG.d("") + number + SG.d("")));
                    result.success(Boolean.FALSE);
                    return;
                }
                result.success(PermissionUtils.shouldShowRationale(handler.activity, (String)permissions.get(0)));
                return;
            }
            case 2: {
                int number = Integer.parseInt(arguments.toString());
                int status = handler.checkStatus(number);
                result.success(status);
                return;
            }
            // Opens the system page for this app: the intent data is a fixed prefix followed by
            // the package name.
            case 3: {
                String settingsPrefix = SG.d("");
                if (context == null) {
                    Log.d((String)logTag, (String)noContextLog);
                    result.error(SG.d(""), noContextMessage, null);
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction("");
                    intent.addCategory("");
                    String packageName = context.getPackageName();
                    Uri uri = Uri.parse((String)(settingsPrefix + packageName));
                    intent.setData(uri);
                    // `FLAG_ACTIVITY_NEW_TASK` is required when starting an activity from a
                    // context that is not an activity. The other two flags keep the page out of
                    // history and out of recents.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(intent);
                    result.success(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    result.success(Boolean.FALSE);
                    return;
                }
            }
            // Starts one permission request round, and only one may be in flight. A positive
            // `pendingCount` rejects the call before any handler state is touched.
            case 4: {
                List listNumber = (List)arguments;
                ViewResultCallback viewCallback = new ViewResultCallback(result);
                if (handler.pendingCount > 0) {
                    result.error(errorCode, SG.d(""), null);
                    return;
                }
                if (handler.activity == null) {
                    Log.d((String)logTag, (String)noActivityLog);
                    result.error(errorCode, noActivityMessage, null);
                    return;
                }
                // State from the previous round is replaced here. Every later step writes into
                // these fresh maps and this counter.
                handler.callback = viewCallback;
                handler.results = new HashMap<>();
                handler.grantStates = new HashMap<>();
                handler.pendingCount = 0;
                ArrayList<String> permissionsArray = new ArrayList<String>();
                int listSize = listNumber.size();
                for (int i = 0; i < listSize; ++i) {
                    Integer number = (Integer)listNumber.get(i);
                    // Already granted numbers get 1. A number listed twice keeps its first entry,
                    // because existing keys are skipped.
                    if (handler.checkStatus(number.intValue()) == 1) {
                        if (handler.results.containsKey(number)) continue;
                        handler.results.put(number, 1);
                        continue;
                    }
                    ArrayList permissions = PermissionQuery.permissionsFor(handler.activity, number);
                    // A number with no permissions gets 0. The exception is number 22 below API
                    // 30, which is overwritten with 2.
                    if (permissions == null || permissions.isEmpty()) {
                        if (handler.results.containsKey(number)) continue;
                        handler.results.put(number, 0);
                        if (number == 22 && Build.VERSION.SDK_INT < 30) {
                            handler.results.put(number, 2);
                            continue;
                        }
                        handler.results.put(number, 0);
                        continue;
                    }
                    // These numbers go through `startSpecialRequest` with their own request code
                    // from 209 to 214, instead of being added to the batch.
                    if (number == 16) {
                        handler.startSpecialRequest(209, "");
                        continue;
                    }
                    if (Build.VERSION.SDK_INT >= 30 && number == 22) {
                        handler.startSpecialRequest(210, "");
                        continue;
                    }
                    if (number == 23) {
                        handler.startSpecialRequest(211, "");
                        continue;
                    }
                    if (Build.VERSION.SDK_INT >= 26 && number == 24) {
                        handler.startSpecialRequest(212, "");
                        continue;
                    }
                    if (number == 27) {
                        handler.startSpecialRequest(213, "");
                        continue;
                    }
                    if (Build.VERSION.SDK_INT >= 31 && number == 34) {
                        handler.startSpecialRequest(214, "");
                        continue;
                    }
                    // When pairing is possible, two permissions are added and counted. Otherwise
                    // the number is recorded as 0.
                    if (number == 37 || number == 0) {
                        if (handler.canRequestPair()) {
                            permissionsArray.add("");
                            permissionsArray.add("");
                            handler.pendingCount += 2;
                            continue;
                        }
                        handler.results.put(number, 0);
                        continue;
                    }
                    // For example, a group of 3 permissions with `pendingCount` 2 raises the count
                    // to 5.
                    permissionsArray.addAll(permissions);
                    int pending = handler.pendingCount;
                    handler.pendingCount = permissions.size() + pending;
                }
                // The rationale state of each permission is recorded before the batch is requested
                // with code 24. If nothing was added, no request is made.
                if (permissionsArray.size() > 0) {
                    String[] permissionArray = (String[])permissionsArray.toArray(new String[0]);
                    int totalPermissions = permissionArray.length;
                    for (int i = 0; i < totalPermissions; ++i) {
                        String str = permissionArray[i];
                        handler.grantStates.put(str, PermissionUtils.shouldShowRationale(handler.activity, str));
                    }
                    PermissionUtils.requestPermissionsCompat(handler.activity, permissionArray, 24);
                }
                // When nothing is pending, the results are sent at once. This happens, for
                // example, when every number in the list was already granted.
                ViewResultCallback pendingCallback = handler.callback;
                if (pendingCallback != null && handler.pendingCount == 0) {
                    pendingCallback.result.success(handler.results);
                }
                return;
            }
        }
        // Index -1, meaning no recognised method name, and any index without a case reply not
        // implemented.
        result.notImplemented();
    }

    /**
     * The default kind maps the call's method name to an index for `handleRequest`. Kind 1 serves
     * cached map results from a resolver.
     */
    @Override
    public void onMethodCall(PluginDispatcher call, Result result) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        switch (this.kind) {
            default: {
                String method = (String)call.primary;
                int index = -1;
                // The name is matched by its hash first and then confirmed with `equals`, so a
                // different name that happens to share a hash keeps index -1.
                switch (method.hashCode()) {
                    case -1544053025: {
                        if (!method.equals(SG.d(""))) break;
                        index = 0;
                        break;
                    }
                    case -1017315255: {
                        if (!method.equals(SG.d(""))) break;
                        index = 1;
                        break;
                    }
                    case -576207927: {
                        if (!method.equals(SG.d(""))) break;
                        index = 2;
                        break;
                    }
                    case 347240634: {
                        if (!method.equals(SG.d(""))) break;
                        index = 3;
                        break;
                    }
                    case 1669188213: {
                        if (!method.equals(SG.d(""))) break;
                        index = 4;
                        break;
                    }
                }
                // The arguments come from the call's `secondary` slot, the same value `getPayload`
                // returns.
                handleRequest(index, call.secondary, result);
                return;
            }
            case 1: {
                CaptureResolver resolver = (CaptureResolver)((TaskWrapper)this.secondary).value;
                // Without a resolver, the map currently cached in `primary` is returned, which
                // starts as the empty map set by the kind 1 constructor.
                if (resolver == null) {
                    result.success((Map)this.primary);
                    return;
                }
                String string = (String)call.primary;
                // Only one method name is served, and any other name replies not implemented.
                if (!string.equals(SG.d(""))) {
                    result.notImplemented();
                } else {
                    try {
                        KeyEventRecipient[] recipients = (KeyEventRecipient[])resolver.primary;
                        // The first recipient's map is wrapped as unmodifiable and cached in
                        // `primary`, so that a later call without a resolver returns it.
                        Map map = Collections.unmodifiableMap((Map)((ResultBundle)recipients[0]).map);
                        this.primary = map;
                    }
                    catch (IllegalStateException e) {
                        String code = SG.d("");
                        String message = e.getMessage();
                        result.error(code, message, (Object)null);
                    }
                    result.success((Map)this.primary);
                    return;
                }
            }
        }
    }
    /**
     * Forwards the error unchanged to the `ResultCallback` held in `primary`.
     */
    @Override
    public void onError(Exception error) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        ResultCallback result = (ResultCallback)this.primary;
        result.onError(error);
    }
    /**
     * Stores both slots as given and does no other setup. The boolean only gives this constructor
     * a distinct signature.
     */
    public PluginDispatcher(Object primary, Object secondary, int kind, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The default kind starts with an empty `SparseIntArray` and the shared error handler.
     */
    public PluginDispatcher(int kind) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = kind;
        switch (kind) {
            default: {
                ErrorHandler errorHandler = ErrorHandler.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = errorHandler;
                return;
            }
            // Kind 15 starts with an immutable empty map in `primary`.
            case 15: {
                this.primary = java.util.Collections.emptyMap();
                this.secondary = z5.r_2.T;
                return;
            }
            // Kind 26 leaves both slots null.
            case 26: {
            }
        }
    }

    /**
     * Makes the wrapper point back to this dispatcher through a tagged handler, so calls arriving
     * at the wrapper can reach the cursor host stored in `primary`.
     */
    public PluginDispatcher(CursorHost channelBinding, TaskWrapper taskWrapper) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 16;
        this.primary = channelBinding;
        this.secondary = taskWrapper;
        taskWrapper.value = new TaggedHandler(9, this);
    }

    /**
     * Both preference stores are opened in private mode (0). `getPreference` checks the store
     * named with the given suffix first.
     */
    public PluginDispatcher(Context context, String string) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 20;
        this.primary = context.getSharedPreferences(new StringBuilder(SG.d("")).append(string).toString(), 0);
        this.secondary = context.getSharedPreferences(SG.d(""), 0);
    }

    /**
     * `handleRequest` reads the context from `primary` and the method handler from `secondary`.
     * The two sink arguments are not kept.
     */
    public PluginDispatcher(Context context, DataSink dataSink, MethodHandler methodHandler, DataSink dataSink2) {
        this.kind = 25;
        this.primary = context;
        this.secondary = methodHandler;
    }

    /**
     * `onMethodCall` kind 1 finds its resolver through the wrapper's value, and the empty map
     * serves as the reply until a resolver provides one.
     */
    public PluginDispatcher(TaskWrapper taskWrapper) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 1;
        this.secondary = taskWrapper;
        this.primary = new HashMap();
    }

    /**
     * The argument order is secondary before primary. `onMessage` relies on this when it builds
     * kind 11 reply objects.
     */
    public PluginDispatcher(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Registers a JSON-codec channel whose handler wraps this object. The channel itself is not
     * stored, and only the package manager is kept in `primary`.
     */
    public PluginDispatcher(BinaryMessenger messenger, PackageManager packageManager) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 6;
        TaskWrapper taskWrapper = new TaskWrapper(24, this);
        this.primary = packageManager;
        MethodChannel callChannel = new MethodChannel(messenger, SG.d(""), JsonCodec.INSTANCE);
        callChannel.setMethodCallHandler(taskWrapper);
    }

    /**
     * `getClass` throws at once on a null holder, while the callback reference is stored without a
     * check.
     */
    public PluginDispatcher(HandlerHolder handlerHolder, CallbackRef callbackRef) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 22;
        handlerHolder.getClass();
        this.primary = handlerHolder;
        this.secondary = callbackRef;
    }

    /**
     * Both arguments are checked for null here, so `openCamera` can cast the slots without
     * rechecking.
     */
    public PluginDispatcher(CameraManagerSupplier cameraManagerSupplier, CameraConfig cameraConfig) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 17;
        cameraManagerSupplier.getClass();
        cameraConfig.getClass();
        this.primary = cameraManagerSupplier;
        this.secondary = cameraConfig;
    }

    /**
     * `checkGlyph` reads the glyph cache from `secondary`. The sink argument is not kept.
     */
    public PluginDispatcher(TaskHandler taskHandler, DataSink dataSink, GlyphCache glyphCache) {
        this.kind = 18;
        this.primary = taskHandler;
        this.secondary = glyphCache;
    }

    /**
     * The watcher is registered on the field and kept in `secondary`. The field's editable factory
     * is then set to the shared instance.
     */
    public PluginDispatcher(EditText editText) {
        int guard = SG.OP;
        if (guard == 0) {
            ++guard;
        }
        this.kind = 24;
        this.primary = editText;
        WatcherAdapter watcherAdapter = new WatcherAdapter(editText);
        this.secondary = watcherAdapter;
        editText.addTextChangedListener(watcherAdapter);
        // Lazily create the shared editable factory under its lock.
        if (EditableFactory.instance == null) {
            Object lock = EditableFactory.LOCK;
            // The second null check inside the lock stops two threads that both passed the outer
            // check from each creating a factory.
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory editableFactory = new EditableFactory();
                    try {
                        // Loading with `initialize` set to false skips the class's static
                        // initialisers. A failed lookup is ignored, so `watcherClass` keeps
                        // whatever value it already had.
                        EditableFactory.watcherClass = Class.forName((String)"", (boolean)false, (ClassLoader)EditableFactory.class.getClassLoader());
                    }
                    catch (Throwable th) {}
                    EditableFactory.instance = editableFactory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Only the matcher is kept; the string argument is not stored.
     */
    public PluginDispatcher(Matcher matcher, String string) {
        this.kind = 21;
        this.primary = matcher;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown as is,
        // with its type and stack intact. Callers write `throw sneakyThrow(x)`, which lets the
        // compiler see that the path ends, and the declared return value is never produced.
        throw (T) thrown;
    }
}
