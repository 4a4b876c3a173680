/*
 * Provides a single Runnable type for many short handoffs, such as replies to plugin results and
 * event sinks, camera registry updates, surface setup for the GL processors, observer registration
 * and latch or thread-local bookkeeping. Callers build it with a kind number and two captured
 * objects and post it to an executor, handler or thread, often the main thread, as
 * MainThreadCallback does. run switches on kind and casts the captures to the types that branch
 * expects. The instance holds no other state, so everything a branch needs must travel in the
 * captures.
 */
package app.bridge;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import app.callbacks.Consumer;
import app.camera2.CameraHandle;
import app.camera2.CameraRepository;
import app.camera2.ChannelCodecHolder;
import app.camera2.Subscriber;
import app.camera2.DeferredSurface;
import app.camera2.UseCaseGroup;
import app.camera3.CaptureCallbackHolder;
import app.camera5.ReentrancyGuard;
import app.capture.CameraState;
import app.capture.StateListener;
import app.channel.ChannelHolder;
import collections.MapUtils;
import app.config.Config;
import app.core.CameraInfo;
import app.core.OutputSurfaceEvent;
import app.core.SurfaceEvent;
import app.core.SurfaceRequest;
import app.core.TransformationInfo;
import app.core.TransformationTask;
import app.executor.SequentialExecutor;
import app.files.PathResult;
import app.fonts.FontCallback;
import app.gl.GlChecks;
import app.internal.MapEntry;
import app.internal.ObserverMap;
import core.Pair;
import app.messaging.BinaryMessenger;
import app.messaging.EventSink;
import app.messaging.MethodChannel;
import app.output.OutputCloseListener;
import app.plugin.Result;
import app.postview.DualRenderer;
import app.postview.PostviewNode;
import app.postview.PostviewSurfaceReleaser;
import app.processing.GlRenderer;
import app.processing.InputSurfaceReleaser;
import app.processing.SurfaceOutput;
import app.processing.SurfaceProcessor;
import control.CaptureController;
import app.result.CaptureResult;
import app.sync.CaptureResolver;
import app.tasks.Controller;
import app.tasks.TransformationListener;
import app.util.TaskHandler;
import app.webview.InstanceRegistry;
import app.webview.ResultCallback;
import app.util.Logger2;
import app.util.MainThreads;

import com.apkhardener.SG;

import dispatch.Host;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    // Runs one of several small tasks; `kind` selects the branch and the two
    // captures hold its arguments.
    public DispatchTask(int kind, Object capture0, Object capture1) {
        this.kind = kind;
        this.capture0 = capture0;
        this.capture1 = capture1;
    }

    public final int kind;
    public final Object capture0;
    public final Object capture1;

    /**
     * Each numbered case returns, so only kinds outside 0 to 28 reach the block after the switch.
     * A kind posted with captures of the wrong types fails with ClassCastException when it runs.
     */
    @Override
    public final void run() {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        switch (kind) {
            case 0:  {
                    final Object msg0 = capture1;
                    final CameraHub self = (CameraHub) capture0;
                    final EventSink eventSink = (EventSink) self.primary;
                    // A null sink means no listener is attached, and the message is dropped
                    // without error.
                    if (eventSink != null) {
                        eventSink.success((Serializable) msg0);
                    }
                    return;
                }
            case 1:  {
                    final String p1 = (String) capture1;
                    final CameraHub self = (CameraHub) capture0;
                    final String p0 = SG.d("");
                    final EventSink eventSink = (EventSink) self.primary;
                    if (eventSink != null) {
                        final CaptureResolver captureResolver = eventSink.resolver;
                        // The error is sent only if this sink has not ended and is still the
                        // resolver's active sink, so a sink replaced by a newer listener stays
                        // silent. It encodes an error envelope and sends it straight over the
                        // messenger under the channel name.
                        if (!eventSink.ended.get() && ((AtomicReference) captureResolver.activeSink).get() == eventSink) {
                            final MethodChannel methodChannel = (MethodChannel) captureResolver.channel;
                            methodChannel.messenger.send(methodChannel.name, methodChannel.codec.encodeErrorEnvelope((Object) p0, (Object) p1, (Object) null));
                        }
                    }
                    return;
                }
            case 2:  {
                    final List<?> values = (List<?>) capture1;
                    final PluginSession self = (PluginSession) capture0;
                    final Result result = self.pendingResult;
                    if (result != null) {
                        // Replies with a two-entry map whose second entry carries the list.
                        result.success(MapUtils.mapOf(
                                new Pair(
                                        SG.d(""),
                                        SG.d("")),
                                new Pair(SG.d(""), (Object) values)));
                    }
                    // The pending result is cleared whether or not one existed, so a later call
                    // cannot answer the same request twice.
                    self.pendingResult = null;
                    return;
                }
            case 3:  {
                    final String message = (String) capture1;
                    final PluginSession self = (PluginSession) capture0;
                    final Result result = self.pendingResult;
                    if (result != null) {
                        result.error(SG.d(""), (Object) message, (Object) null);
                    }
                    self.pendingResult = null;
                    return;
                }
            case 4:  {
                    final CaptureResult captureResult = (CaptureResult) capture1;
                    final Result result = (Result) capture0;
                    // Flattens the capture result into a map, with x and y nested in their own
                    // inner map.
                    result.success(MapUtils.mapOf(
                            new Pair(
                                    SG.d(""), (Object) captureResult.timestamp),
                            new Pair(
                                    SG.d(""),
                                    MapUtils.mapOf(
                                            new Pair(
                                                    SG.d(""), (Object) captureResult.x),
                                            new Pair(
                                                    SG.d(""), (Object) captureResult.y))),
                            new Pair(
                                    SG.d(""), (Object) captureResult.label),
                            new Pair(
                                    SG.d(""), (Object) captureResult.flag),
                            new Pair(
                                    SG.d(""), (Object) captureResult.code),
                            new Pair(
                                    SG.d(""), (Object) captureResult.status),
                            new Pair(
                                    SG.d(""), (Object) captureResult.index),
                            new Pair(
                                    SG.d(""), (Object) captureResult.count)));
                    return;
                }
            case 5:  {
                    final Result result = (Result) capture1;
                    final Exception exception = (Exception) capture0;
                    // The instanceof tests run in this order, so an exception matching several
                    // types gets the first matching error; anything else falls to the final
                    // generic error.
                    if (exception instanceof LoaderException) {
                        result.error(SG.d(""), SG.d(""), (Object) null);
                    } else if (exception instanceof DisabledException) {
                        result.error(SG.d(""), SG.d(""), (Object) null);
                    } else if (exception instanceof DeniedException) {
                        result.error(SG.d(""), SG.d(""), (Object) null);
                    } else {
                        result.error(SG.d(""), SG.d(""), (Object) null);
                    }
                    return;
                }
            case 6:  {
                    final Typeface typeface = (Typeface) capture1;
                    final FontCallback callback = (FontCallback) capture0;
                    callback.onTypeface(typeface);
                    return;
                }
            case 7:  {
                    final Set<CameraInfo> set = (Set<CameraInfo>) capture1;
                    final Subscriber subscriber = (Subscriber) capture0;
                    final CaptureController registry = subscriber.registry;
                    // Must run on the main thread, and the registry lock is held for the whole
                    // removal.
                    MainThreads.checkMainThread();
                    synchronized (registry.lock) {
                        final Iterator<CameraInfo> it = set.iterator();
                        while (it.hasNext()) {
                            final CameraInfo info = it.next();
                            final Iterable keySet = registry.cameras.keySet();
                            // Matching keys are gathered first and removed afterwards, so the key
                            // set is not changed while it is being iterated. Every entry whose id
                            // equals the info's id is removed, not only the first.
                            final ArrayList list = new ArrayList();
                            for (final Object next : keySet) {
                                if (((CameraInfo) next).id.equals(info.id)) {
                                    list.add(next);
                                }
                            }
                            final Iterator iterator2 = list.iterator();
                            while (iterator2.hasNext()) {
                                registry.cameras.remove((CameraInfo) iterator2.next());
                            }
                        }
                        return;
                    }
                }
            case 8:  {
                    final androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2) capture1;
                    ((CameraHandle) capture0).getInfo().getStateData().i(observer);
                    return;
                }
            case 9:  {
                    final androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2) capture1;
                    final UseCaseGroup useCaseGroup = (UseCaseGroup) capture0;
                    final androidx.lifecycle.c0_2 liveData = useCaseGroup.getStateData();
                    liveData.getClass();
                    androidx.lifecycle.c0_2.a(SG.d(""));
                    final androidx.lifecycle.z_2 wrapper = new androidx.lifecycle.z_2(liveData, observer);
                    final ObserverMap observers = liveData.b;
                    // Registers the observer by hand in the observer map: an observer already
                    // present keeps its existing wrapper, and a new one gets a fresh entry
                    // appended at the tail.
                    final MapEntry existing = observers.get(observer);
                    Object value;
                    if (existing != null) {
                        value = existing.value;
                    } else {
                        final MapEntry entry = new MapEntry(observer, wrapper);
                        // Appending updates the size and the tail link; an empty map (null end)
                        // makes the entry both start and end.
                        ++observers.size;
                        final MapEntry end = observers.end;
                        if (end == null) {
                            observers.end = (observers.start = entry);
                        } else {
                            end.next = entry;
                            entry.previous = end;
                            observers.end = entry;
                        }
                        value = null;
                    }
                    final androidx.lifecycle.b0_2 previous = (androidx.lifecycle.b0_2) value;
                    if (previous instanceof androidx.lifecycle.a0_2) {
                        androidx.lifecycle.u_2.p(SG.d(""));
                        return;
                    }
                    // Only a newly added observer, with no previous wrapper, gets wrapper.a(true);
                    // an existing non-special wrapper leaves everything as it was.
                    if (previous == null) {
                        wrapper.a(true);
                        return;
                    }
                    return;
                }
            case 10:  {
                    final CameraHandle camera = (CameraHandle) capture1;
                    final CameraRepository repository = (CameraRepository) capture0;
                    synchronized (repository.lock) {
                        // When the last camera is removed, the release completer is completed with
                        // null and both the completer and its future are cleared, so the next
                        // release starts with a new pair.
                        repository.cameras.remove(camera);
                        if (repository.cameras.isEmpty()) {
                            // The getClass call stops with NullPointerException if no completer
                            // was set when the set empties.
                            repository.releaseCompleter.getClass();
                            repository.releaseCompleter.complete((Object) null);
                            repository.releaseCompleter = null;
                            repository.releaseFuture = null;
                        }
                        return;
                    }
                }
            case 11:  {
                    final String s = (String) capture1;
                    final DeferredSurface trackedSurface = (DeferredSurface) capture0;
                    try {
                        // Blocks until the surface's future finishes. On success the shared active
                        // count is decremented and logged against the total.
                        trackedSurface.future.get();
                        final String tag = SG.d("");
                        trackedSurface.log(DeferredSurface.ACTIVE_COUNT.decrementAndGet(), DeferredSurface.TOTAL_COUNT.get(), tag);
                    } catch (Exception ex) {
                        Logger2.error(SG.d(""), SG.d("") + trackedSurface + SG.d("") + s);
                        // On failure it reads the surface's closed flag and use count under its
                        // lock for the exception message, and the exception carries the original
                        // cause.
                        synchronized (trackedSurface.lock) {
                            throw new IllegalArgumentException(
                                    String.format(SG.d(""), new Object[]{(Object) trackedSurface, trackedSurface.closed, (Object) trackedSurface.useCount}), ex);
                        }
                    }
                    return;
                }
            case 12:  {
                    final CountDownLatch countDownLatch = (CountDownLatch) capture1;
                    final DispatchTask2 task = (DispatchTask2) capture0;
                    try {
                        task.run();
                        return;
                    } finally {
                        // The latch is counted down in finally, so a thread waiting on it is
                        // released even when the task throws.
                        countDownLatch.countDown();
                    }
                }
            case 13:  {
                    ((Consumer) capture0).accept((SurfaceEvent) capture1);
                    return;
                }
            case 14:  {
                    final CaptureCallbackHolder holder = (CaptureCallbackHolder) capture0;
                    // Reports the session's capture sequence as aborted, using -1 as the sequence
                    // id.
                    holder.callback.onCaptureSequenceAborted((CameraCaptureSession) capture1, -1);
                    return;
                }
            case 15:  {
                    final StateListener listener = (StateListener) capture0;
                    final Object state = capture1;
                    listener.onStateChanged((CameraState) state);
                    return;
                }
            case 16:  {
                    final SurfaceTexture surfaceTexture = (SurfaceTexture) capture1;
                    final Surface surface = (Surface) capture0;
                    // Releases the Surface before the SurfaceTexture that backs it.
                    surface.release();
                    surfaceTexture.release();
                    return;
                }
            case 17:  {
                    final Runnable runnable = (Runnable) capture1;
                    final ReentrancyGuard guard = (ReentrancyGuard) capture0;
                    final ThreadLocal marker = guard.inCallback;
                    // The marker is true only while the runnable runs; removing it in finally
                    // clears it even when the runnable throws, so a reused thread does not keep
                    // the flag.
                    marker.set(true);
                    try {
                        runnable.run();
                        return;
                    } finally {
                        marker.remove();
                    }
                }
            case 18:  {
                    final SurfaceOutput process = (SurfaceOutput) capture1;
                    final SurfaceProcessor normalCaptureProcessor = (SurfaceProcessor) capture0;
                    // Gets the output's surface with a close listener bound to this processor,
                    // registers it with the renderer and records the output-to-surface pair in
                    // outputSurfaces.
                    final Surface surface = process.getSurface(normalCaptureProcessor.executor, new OutputCloseListener(1, normalCaptureProcessor, process));
                    normalCaptureProcessor.renderer.registerOutputSurface(surface);
                    normalCaptureProcessor.outputSurfaces.put(process, surface);
                    return;
                }
            case 19:  {
                    final SurfaceRequest inputSurface = (SurfaceRequest) capture1;
                    final SurfaceProcessor normalCaptureProcessor2 = (SurfaceProcessor) capture0;
                    // The input count rises before any check, so it goes up even if a check below
                    // throws.
                    ++normalCaptureProcessor2.inputSurfaceCount;
                    final GlRenderer renderer = normalCaptureProcessor2.renderer;
                    final Size size = inputSurface.resolution;
                    // The renderer must be initialized and this code must run on its GL thread,
                    // because the SurfaceTexture is bound to the renderer's texture id.
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkGlThread(renderer.glThread);
                    final SurfaceTexture surfaceTexture2 = new SurfaceTexture(renderer.textureId);
                    surfaceTexture2.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    final Surface surface2 = new Surface(surfaceTexture2);
                    final SequentialExecutor executor = normalCaptureProcessor2.executor;
                    final TransformationListener listener = new TransformationListener(1, normalCaptureProcessor2, inputSurface);
                    final TransformationInfo info;
                    // The listener and executor are set, and the current transformation info read,
                    // under the request's lock. If info is already there, it is delivered at once
                    // on the executor so the new listener gets the current value.
                    synchronized (inputSurface.lock) {
                        inputSurface.transformationListener = listener;
                        inputSurface.transformationExecutor = executor;
                        info = inputSurface.transformationInfo;
                    }
                    if (info != null) {
                        executor.execute(new TransformationTask(listener, info, 0x0));
                    }
                    // The releaser receives both the texture and the surface so it can free them
                    // when the request lets go of the surface.
                    inputSurface.provideSurface(surface2, normalCaptureProcessor2.executor, new InputSurfaceReleaser(normalCaptureProcessor2, inputSurface, surfaceTexture2, surface2));
                    // New frames are reported to the processor on its handler.
                    surfaceTexture2.setOnFrameAvailableListener(normalCaptureProcessor2, normalCaptureProcessor2.handler);
                    return;
                }
            case 20:  {
                    final SurfaceOutput output = (SurfaceOutput) capture0;
                    ((Consumer) ((AtomicReference) capture1).get()).accept(new OutputSurfaceEvent(output));
                    return;
                }
            case 21:  {
                    final SurfaceRequest request = (SurfaceRequest) capture1;
                    final PostviewNode postviewCaptureNode = (PostviewNode) capture0;
                    ++postviewCaptureNode.inputCount;
                    final DualRenderer renderer = postviewCaptureNode.renderer;
                    final boolean primary = request.primary;
                    final Size resolution = request.resolution;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkGlThread(renderer.glThread);
                    // Primary requests use the renderer's primary texture id and the rest use the
                    // secondary one; the request's primary flag also decides which field stores
                    // the texture below.
                    final SurfaceTexture surfaceTexture3 = new SurfaceTexture(primary ? renderer.primaryTextureId : renderer.secondaryTextureId);
                    surfaceTexture3.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    final Surface surface3 = new Surface(surfaceTexture3);
                    request.provideSurface(surface3, postviewCaptureNode.executor, new PostviewSurfaceReleaser(postviewCaptureNode, surfaceTexture3, surface3));
                    if (primary) {
                        postviewCaptureNode.primaryTexture = surfaceTexture3;
                    } else {
                        postviewCaptureNode.secondaryTexture = surfaceTexture3;
                        // Only the secondary texture gets a frame listener, so frames on it
                        // trigger the node while primary frames do not.
                        surfaceTexture3.setOnFrameAvailableListener(postviewCaptureNode, postviewCaptureNode.handler);
                    }
                    return;
                }
            case 22:  {
                    final SurfaceOutput output = (SurfaceOutput) capture1;
                    final PostviewNode postviewCaptureNode2 = (PostviewNode) capture0;
                    // Same as kind 18, but for the postview node, with close listener kind 2.
                    final Surface surface = output.getSurface(postviewCaptureNode2.executor, new OutputCloseListener(2, postviewCaptureNode2, output));
                    postviewCaptureNode2.renderer.registerOutputSurface(surface);
                    postviewCaptureNode2.outputSurfaces.put(output, surface);
                    return;
                }
            case 23:  {
                    final Object v = capture1;
                    ((ChannelHolder) capture0).result.success(v);
                    return;
                }
            case 24:  {
                    final m6.p_2 firstScopeRef = (m6.p_2) capture0;
                    final m6.p_2 secondScopeRef = (m6.p_2) capture1;
                    // Cancels both captured scopes, first then second.
                    app.coroutines.ScopeCanceller.cancel((u6.v_2) firstScopeRef.T);
                    app.coroutines.ScopeCanceller.cancel((u6.v_2) secondScopeRef.T);
                    return;
                }
            case 25:  {
                    final Host host = (Host) capture1;
                    final Config config = (Config) capture0;
                    final HashSet set2 = new HashSet();
                    if (config != null) {
                        set2.addAll(config.items);
                    }
                    ((Controller) host.controller).getClass();
                    return;
                }
            case 26:  {
                    final Uri uri = (Uri) capture1;
                    ((PathResult) capture0).success(uri.getPath());
                    return;
                }
            case 27:  {
                    final Exception ex2 = (Exception) capture1;
                    ((PathResult) capture0).error(SG.d(""), ex2.getMessage());
                    return;
                }
            case 28:  {
                    final Object value = capture1;
                    final ChannelHolder channelHolder = (ChannelHolder) capture0;
                    final Result result = channelHolder.result;
                    try {
                        result.success(value);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        result.error(SG.d(""), SG.d(""), (Object) null);
                    }
                    return;
                }
        }
        // default
        {
            final String str = (String) capture1;
            final v5.i_2 owner = ((v5.u_2) capture0).owner;
            final v5.f_2 callback = new v5.f_2(7);
            str.getClass();
            final ChannelCodecHolder registrar = owner.a;
            registrar.getClass();
            // The instance must be in the registry before a message is sent; otherwise an error
            // object is built and nothing goes out.
            if (!((InstanceRegistry) registrar.registry).contains((v5.u_2) capture0)) {
                new v5.a_2(SG.d(""), SG.d(""), "");
                return;
            }
            final TaskHandler channel = new TaskHandler((BinaryMessenger) registrar.messenger, "", registrar.getCodec(), null);
            // The message is built from the instance and the string, then sent over a new
            // TaskHandler; its reply goes to a ResultCallback wrapping the kind-7 callback.
            final Object message = z5.k_2.c((v5.u_2) capture0, str);
            channel.sendValue(message, new ResultCallback(2, callback));
        }
    }
}
