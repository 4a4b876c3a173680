/*
 * Routes one class through many roles chosen by an integer tag: each instance keeps its `kind`,
 * fixed at construction, and a `target` object, and every interface method casts `target` to the
 * type that role needs and delegates to it. The roles include a method-call handler for text-input
 * commands, a one-way binder call that completes a task, coroutine-style await and collect state
 * machines, image-plane accessors, a crop value with delegated equality, and a failure path that
 * shuts down a camera controller. Methods such as deliver, onFailure, equals and onMethodCall
 * switch on `kind`, while the others assume it. Callers must pair each kind with the matching
 * target type, because a mismatch surfaces only later as a ClassCastException inside whichever
 * method casts it.
 */
package app.plugin;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.util.Size;
import android.view.PointerIcon;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import util.FutureAdapter;
import app.util.MainThreads;
import util.Checks;
import app.util.ThrowableWrapper;

import com.apkhardener.SG;

import app.camera2.CameraSpec;
import app.camera2.OptionsHolder;
import app.camera2.SessionManager;
import app.camera2.Subscriber;
import camera.SubscriptionRegistry;

import app.activity.ChannelRegistry;
import app.activity.EngineView;
import embedding.TaggedValue;

import compat.InsetsReader;
import insets.InsetsSnapshot;
import compat.ViewHelper;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.AwaitContinuation;
import session.CreationState;
import session.StateOwner;
import session.Subscription;

import concurrent.TaggedResolver;

import capture.CameraCoordinator;
import capture.CoordinatorState;
import capture.CropSpec;
import capture.ImageReference;
import capture.ImageResource;
import capture.PlaneAccess;

import atomic.CallbackList;
import app.bridge2.PluginDispatcher;
import app.bridge2.RemoteOperation;
import app.messaging.MethodChannel;
import app.channel.StandardCodec;
import app.messaging.EventSink;
import app.channel.CallHandler;
import messaging.EventReceiver;
import app.flowimpl.GuardedCollector;
import control.CaptureController;
import app.bridge.DispatchTask;
import app.bridge.DispatchTask2;
import errors.WrappedInterruptedException;
import events.EventStream;
import flow.CollectContinuation;
import futures.CompletedFuture;
import futures.ResultCallback;
import app.ipc.RemoteProxy;
import futures.ObservableFuture;
import localization.LocaleResolver;
import app.messaging.BinaryMessenger;
import mouse.CursorHost;
import app.parcel.ParcelUtils;
import app.connection.ServiceList;
import storage.DataStorage;
import support.Container;
import app.tasks.TaskCompletionSource;
import tasks.ListenerPair;
import app.client.TelemetryClient;
import app.client.TelemetryServiceProxy;
import transform.TransformStep;
import transport.FailureListener;
import transport.MessageTransport;

import app.lazy.LazyValue;

/**
 * One object stands in for all of these interfaces; which of them is usable depends on what
 * `target` holds.
 */
public class TaggedHandler implements EventReceiver,
        OptionsHolder, DataStorage, RemoteOperation,
        FailureListener, ResultCallback, CallHandler, LazyValue,
        x6.g_2, PlaneAccess {

    /**
     * Final, so a handler never changes role after construction; the kind-switching methods read
     * it on every call.
     */
    public final int kind;
    /**
     * Public and mutable; assignCallback fills it only while it is still null, and get refuses to
     * run until then.
     */
    public Object target;

    /**
     * Kinds 15 and 21 build their own target, kind 23 leaves it null so assignCallback can supply
     * it later, and every other kind shares z5.r_2.T.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new Container();
                return;
            case 21:
                // access-ordered map
                this.target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            // Leaves target null, which is the only state in which assignCallback accepts a
            // provider.
            case 23:
                return;
            default:
                this.target = z5.r_2.T;
                return;
        }
    }

    private void reportError(Throwable exception) {
    }

    /**
     * One-shot binding: the first call stores the provider, and any later call throws
     * IllegalStateException instead of replacing it.
     */
    public static void assignCallback(TaggedHandler handler, LazyValue provider) {
        if (handler.target != null) {
            throw new IllegalStateException();
        }
        handler.target = provider;
    }

    /**
     * Pairs with onCancel, which sets the same sink field back to null.
     */
    @Override
    public void setEventSink(EventSink sink) {
        ((EventStream) this.target).sink = sink;
    }

    /**
     * Maps a cursor name to a system pointer icon id and applies it to the dispatcher's primary
     * view. The name table is built on the first call and kept in the static
     * PluginDispatcher.instance, so later calls only look it up.
     */
    public void setPointerIconByName(String name) {
        PluginDispatcher dispatcher = (PluginDispatcher) this.target;
        CursorHost view = (CursorHost) dispatcher.primary;

        // Built only while the static table is null; after the first build every handler reuses
        // it.
        if (PluginDispatcher.instance == null) {
            ChannelRegistry map = new ChannelRegistry(0);
            map.put(SG.d(""), 1010);
            map.put(SG.d(""), 1013);
            map.put(SG.d(""), 1000);
            map.put(SG.d(""), 1006);
            map.put(SG.d(""), 1002);
            map.put(SG.d(""), 1001);
            map.put(SG.d(""), 1011);
            map.put(SG.d(""), 1012);
            map.put(SG.d(""), 1020);
            map.put(SG.d(""), 1021);
            map.put(SG.d(""), 1003);
            map.put(SG.d(""), 1013);
            map.put(SG.d(""), 0);
            map.put(SG.d(""), 1012);
            map.put(SG.d(""), 1007);
            map.put(SG.d(""), 1008);
            map.put(SG.d(""), 1014);
            map.put(SG.d(""), 1015);
            String sharedKey = SG.d("");
            map.put(sharedKey, 1016);
            map.put(SG.d(""), 1017);
            map.put(SG.d(""), 1014);
            map.put(SG.d(""), 1014);
            map.put(SG.d(""), 1014);
            map.put(SG.d(""), 1015);
            map.put(SG.d(""), 1015);
            map.put(SG.d(""), 1015);
            // This second put replaces the 1016 stored for sharedKey earlier, so a lookup of that
            // key yields 1017.
            map.put(sharedKey, 1017);
            map.put(SG.d(""), 1016);
            map.put(SG.d(""), 1017);
            map.put(SG.d(""), 1016);
            map.put(SG.d(""), 1009);
            map.put(SG.d(""), 1004);
            map.put(SG.d(""), 1018);
            map.put(SG.d(""), 1019);
            PluginDispatcher.instance = map;
        }

        // A name missing from the table falls back to 1000 rather than failing.
        int pointerIcon = (Integer)PluginDispatcher.instance.getOrDefault(name, 1000);
        // The same primary object is used both as CursorHost and as EngineView, so it must be both
        // types or this cast throws.
        view.setPointerIcon(PointerIcon.getSystemIcon(((EngineView) view).getContext(), pointerIcon));
    }

    /**
     * Resumable state machine over an AwaitContinuation: it reuses the incoming continuation when
     * it is one already marked for resumption, otherwise it wraps the caller's. At label 1 it
     * rethrows any stored failure, then moves the shared CallbackList state from PENDING to
     * CREATING and returns y5.m_2.a.
     */
    public Object awaitState(c6.d continuation) {
        AwaitContinuation cont;
        label31: {
            if (continuation instanceof AwaitContinuation) {
                cont = (AwaitContinuation) continuation;
                int flags = cont.label;
                // The sign bit marks a resumed continuation; subtracting MIN_VALUE clears it, so a
                // stored 0x80000001 becomes label 1.
                if ((flags & Integer.MIN_VALUE) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break label31;
                }
            }

            // Any other continuation gets a fresh AwaitContinuation wrapping it.
            cont = new AwaitContinuation(this, continuation);
        }

        Object retValue = cont.result;
        int label = cont.label;
        if (label == 0) {
            ThrowableWrapper.throwIfWrapped(retValue);
            throw null;
        }
        if (label == 1) {
            ThrowableWrapper.throwIfWrapped(retValue);
            // The compare-and-set succeeds only when the state is still PENDING, as set by the
            // StateOwner constructor; markCreated later moves it to CREATED.
            if (!((CallbackList) this.target).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
                throw null;
            }
            return y5.m_2.a;
        }
        // Labels above 1 are not valid resume points and end here with null.
        androidx.lifecycle.u_2.r(SG.d(""));
        return null;
    }

    /** @noinspection ConstantConditions */
    public String resolveStringResource(String key, String localeTag) {
        // Looks up a string resource by name in this app's package, optionally under another
        // locale, and returns null when no resource has that name.
        LocaleResolver extension = (LocaleResolver) this.target;
        Context baseContext = extension.context;

        // A null tag keeps the current configuration; otherwise the existing configuration is
        // copied before the locale is changed, so the context's own configuration is left as it
        // was.
        if (localeTag != null) {
            Locale locale = LocaleResolver.localeFromString(localeTag);
            Configuration config = new Configuration(baseContext.getResources().getConfiguration());
            config.setLocale(locale);
            baseContext = baseContext.createConfigurationContext(config);
        }

        // The package name always comes from the original context, so a locale override changes
        // only which translation is read.
        String identifier = extension.context.getPackageName();
        Resources resources = baseContext.getResources();
        int identifierId = resources.getIdentifier(key, SG.d(""), identifier);

        // getIdentifier returns 0 when nothing matches, so an unknown key yields null instead of a
        // Resources.NotFoundException from getString.
        return identifierId != 0 ? baseContext.getResources().getString(identifierId) : null;
    }

    /**
     * Sticky subscriptions are kept; any other one is removed from the registry.
     */
    public void removeSubscription(Subscription subscription) {
        if (!subscription.sticky) {
            SubscriptionRegistry list = (SubscriptionRegistry) this.target;
            // Removal holds the monitor of the subscriptions collection itself.
            synchronized (list.subscriptions) {
                list.subscriptions.remove(subscription);
            }
        } else {
            return;
        }
    }

    /**
     * Stores CREATED whatever the prior state was; getAndSet returns that prior state, which
     * decides the outcome below.
     */
    public void markCreated() {
        CallbackList list = (CallbackList) this.target;
        CreationState state = CreationState.CREATED;
        // getClass acts only as a null check on target before the field updater runs.
        list.getClass();
        CreationState currentState
                = (CreationState) CallbackList.UPDATER.getAndSet(list, state);
        if (currentState == CreationState.CREATING) {
            throw null;
        } else {
            return;
        }
    }

    /**
     * The command is cast to Void, so only null passes; any other object throws
     * ClassCastException. Kind 12 has the transport dispatch to the pair's listener with a true
     * flag, kinds 16, 26 and 27 do nothing, and every other kind runs target as a Runnable.
     */
    @SuppressWarnings({"unchecked", "UnnecessaryUnboxing"})
    @Override
    public void deliver(Object command) {
        Void token = (Void) command;
        switch (this.kind) {
            case 12:
                ListenerPair client = (ListenerPair) this.target;
                MessageTransport handler = (MessageTransport) client.transport;
                FailureListener service = (FailureListener) client.listener;

                Charset utf8 = MessageTransport.charset;
                handler.dispatch(service, true);
                break;
            case 16:
                break;
            case 26:
                return;
            case 27:
                return;
            default:
                Runnable closer = (Runnable) this.target;
                closer.run();
        }
    }

    /**
     * Sends the ServiceList in target to the remote service as transaction 1, prefixed with the
     * stub's interface descriptor, and then completes the TaskCompletionSource with null.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    @Override
    public void accept(Object payload, Object completer) {
        try {
            com.google.android.gms.common.internal.a_2 method = (TelemetryClient) payload;
            TaskCompletionSource single = (TaskCompletionSource) completer;

            RemoteProxy stub = (TelemetryServiceProxy) method.q();
            ServiceList param = (ServiceList) this.target;
            // The parcel comes from Android's pool and must be recycled exactly once after use.
            Parcel out = Parcel.obtain();

            out.writeInterfaceToken(stub.descriptor);
            ParcelUtils.writeParcelable(out, param);

            try {
                // FLAG_ONEWAY sends no reply, so the reply parcel is null and transact returns
                // without waiting for the remote side to handle the call.
                stub.remote.transact(1, out,
                        null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling sits in finally so the pooled parcel is returned even when transact
                // throws.
                out.recycle();
            }

            // The task completes only when transact returned normally; an exception skips this
            // line and propagates.
            single.setResult(null);
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException pass through rethrow unchanged, without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * For kind 28, equals, hashCode and toString all delegate to the wrapped CropSpec, which keeps
     * equals and hashCode consistent; obj is passed as is, so the answer is whatever
     * CropSpec.equals gives for it. Other kinds keep identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 28:
                CropSpec cropRect = (CropSpec) this.target;
                return cropRect.equals(obj);
            default:
                return super.equals(obj);
        }
    }

    /**
     * Asks the provider each time, with no caching here; before assignCallback has set a provider
     * it throws IllegalStateException.
     */
    @Override
    public Object get() {
        LazyValue provider = (LazyValue) this.target;

        if (provider != null) {
            return provider.get();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public x6.g_2 getData() {
        DataStorage resolver = (DataStorage) this.target;
        return resolver.getData();
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 28:
                CropSpec cropRect = (CropSpec) this.target;
                return cropRect.hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Wraps the block in a TransformStep with null and 0 before delegating, so the target sees a
     * step rather than the raw block.
     */
    @Override
    public Object emitFlow(l6.p_2 block, c6.d context) {
        DataStorage flow = (DataStorage) this.target;
        return flow.emitFlow(new TransformStep(block, null, 0), context);
    }

    /**
     * Clears the sink stored by setEventSink.
     */
    @Override
    public void onCancel() {
        EventStream stream = (EventStream) this.target;
        stream.sink = null;
    }

    /**
     * Row stride is the byte distance between the starts of consecutive rows and can exceed width
     * times pixel stride when rows are padded.
     */
    @Override
    public int getRowStride2() {
        Image.Plane plane = (Image.Plane) this.target;
        return plane.getRowStride();
    }

    /**
     * Collects by running the l6.p_2 block in target against a GuardedCollector that wraps the
     * caller's collector and context. A fresh call (label 0) creates the wrapper and runs the
     * block, and a resumed call (label 1) restores it from the continuation frame. Every exit
     * except suspension and an invalid label calls releaseIntercepted on that wrapper exactly
     * once, whether it returns unit or throws.
     */
    @Override
    public Object q(x6.h_2 collector, c6.d continuation) {
        try {
            CollectContinuation ptr;
            label48: {
                if (continuation instanceof CollectContinuation) {
                    ptr = (CollectContinuation) continuation;
                    int flags = ptr.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        ptr.label = flags - Integer.MIN_VALUE;
                        break label48;
                    }
                }

                ptr = new CollectContinuation(this, continuation);
            }

            // result holds the value or wrapped failure delivered on resumption, and is read
            // before the label decides the path.
            Object returnValue = ptr.result;
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            int label = ptr.label;
            Object unit = y5.m_2.a;
            e6.c_2 channel;
            resumed: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    // On resumption the wrapper comes back from the frame, because the local from
                    // the first run no longer exists.
                    channel = ptr.frame;
                    try {
                        ThrowableWrapper.throwIfWrapped(returnValue);
                        break resumed;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                    channel.releaseIntercepted();
                    throw failure;
                }
                ThrowableWrapper.throwIfWrapped(returnValue);
                // requireNonNull fails fast if the continuation has no context, before any wrapper
                // state is stored.
                GuardedCollector created = new GuardedCollector(collector, Objects.requireNonNull(ptr.getContext()));
                Object outcome;
                try {
                    // Frame and label are stored before the block runs, because the block may
                    // suspend and later resume this same continuation at label 1.
                    ptr.frame = created;
                    ptr.label = 1;
                    Object res = ((l6.p_2) this.target).e(created, ptr);
                    // Any non-suspended result is replaced by unit, so the block's own return
                    // value is discarded.
                    outcome = res != suspended ? unit : res;
                } catch (Throwable throwable) {
                    failure = throwable;
                    channel = created;
                    channel.releaseIntercepted();
                    throw failure;
                }
                // On suspension the wrapper stays alive for the resumed call, so it is not
                // released here.
                if (outcome == suspended) {
                    return suspended;
                }
                channel = created;
            }

            channel.releaseIntercepted();
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pixel stride is the byte distance between adjacent pixels in one row.
     */
    @Override
    public int getPixelStride2() {
        Image.Plane plane = (Image.Plane) this.target;
        return plane.getPixelStride();
    }

    /**
     * Returns the target unchanged; meaningful for kind 3, whose constructor stores a CameraSpec.
     */
    @Override
    public CameraSpec getImageProxy() {
        return (CameraSpec) this.target;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                CropSpec cropRect = (CropSpec) this.target;
                return cropRect.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public ByteBuffer getBuffer2() {
        Image.Plane plane = (Image.Plane) this.target;
        return plane.getBuffer();
    }

    /**
     * Kind 16 shuts down the camera controller in target, kinds 26 and 27 close the wrapped image,
     * and every other kind ignores the failure.
     */
    @Override
    public void onFailure(Throwable error) throws Exception {
        switch (this.kind) {
            case 16: {
                CaptureController controller = (CaptureController) this.target;
                // Stays as the completed null future when the controller has no coordinator.
                ObservableFuture future = CompletedFuture.NULL_INSTANCE;
                // The task must run on the main thread: it runs inline when the caller is already
                // there, otherwise it is posted and this thread waits on a latch.
                DispatchTask2 task = new DispatchTask2(19, controller);
                if (MainThreads.isMainThread()) {
                    task.run();
                } else {
                    CountDownLatch latch = new CountDownLatch(1);

                    try {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // post returns false when the main looper cannot take the message, and
                        // checkState then fails instead of reaching the wait.
                        boolean result = handler.post(new DispatchTask(12, task, latch));
                        Checks.checkState(SG.d(""), result);

                        // The wait is capped at 30 seconds; a timeout throws
                        // IllegalStateException, and an interrupt is rethrown wrapped as an
                        // unchecked WrappedInterruptedException.
                        boolean status = latch.await(30L, TimeUnit.SECONDS);
                        if (!status) {
                            throw new IllegalStateException(SG.d(""));
                        }
                    } catch (InterruptedException anException) {
                        throw new WrappedInterruptedException(anException);
                    }
                }

                // From here the controller's own subscribers are dropped and its coordinator is
                // shut down, which only happens when a coordinator exists.
                CameraCoordinator dispatcher = controller.coordinator;
                if (dispatcher != null) {
                    dispatcher.getClass();
                    SessionManager manager = dispatcher.stateRegistry;
                    manager.getClass();
                    CopyOnWriteArrayList list = manager.subscribers;
                    list.getClass();

                    // compact the list in place, dropping entries observed by this controller
                    int rWrite = 0;
                    // rWrite counts kept entries, and each kept subscriber moves down to that
                    // index. Example: [A(ctrl), B, C(ctrl), D] becomes [B, D, C, D] with rWrite 2,
                    // and the tail removal then leaves [B, D].
                    for (int idx = 0; idx <= list.size() - 1; idx++) {
                        Subscriber subscriber = (Subscriber) list.get(idx);
                        if (!subscriber.observer.equals(controller)) {
                            if (rWrite != idx) {
                                list.set(rWrite, subscriber);
                            }
                            rWrite++;
                        }
                    }

                    if (rWrite < list.size()) {
                        // Removing from the end keeps every lower index valid while the tail
                        // shrinks.
                        for (int rmIdx = list.size() - 1; rmIdx >= rWrite; rmIdx--) {
                            list.remove(rmIdx);
                        }
                    }

                    CameraCoordinator dispatcher2 = controller.coordinator;
                    dispatcher2.getClass();
                    // Under the coordinator lock, pending handler work for the token is cleared
                    // and the state moves by ordinal: 0 goes straight to SHUTDOWN with a completed
                    // future, 1 throws, 2 and 3 close resources and start a new shutdown future,
                    // and anything else returns the existing one.
                    synchronized (dispatcher2.lock) {
                        dispatcher2.handler.removeCallbacksAndMessages(SG.d(""));
                        // The branch depends on enum ordinals, so reordering CoordinatorState
                        // changes which case runs.
                        switch (dispatcher2.state.ordinal()) {
                            case 0: {
                                dispatcher2.state = CoordinatorState.SHUTDOWN;
                                future = CompletedFuture.NULL_INSTANCE;
                                break;
                            }
                            case 1: {
                                throw new IllegalStateException(SG.d(""));
                            }
                            case 2: // FALLTHROUGH
                            case 3: {
                                dispatcher2.state = CoordinatorState.SHUTDOWN;
                                CameraCoordinator.closeAll(dispatcher2.resources);
                                dispatcher2.shutdownFuture = FutureAdapter.fromResolver(new TaggedResolver(18, dispatcher2));
                                future = dispatcher2.shutdownFuture;
                                break;
                            }
                            // A repeated shutdown hands back the future created by the earlier
                            // one.
                            default:
                                future = dispatcher2.shutdownFuture;
                        }
                    }
                }

                Objects.requireNonNull(future);

                // All four fields change under one lock, so code holding the same lock sees them
                // change together.
                synchronized (controller.lock) {
                    controller.pending = null;
                    controller.shutdownFuture = future;
                    controller.cameras.clear();
                    controller.keys.clear();
                }

                // update runs after the lock is released, with both arguments null.
                controller.update(null, null);
                break;
            }

            // Kinds 26 and 27 release the image they wrap when the operation fails.
            case 26: {
                ImageResource image = (ImageResource) this.target;
                image.close();
                break;
            }

            case 27: {
                ImageReference imageProxy = (ImageReference) this.target;
                imageProxy.close();
                break;
            }
        }
    }

    /**
     * Kind 0 is the handler registered by the BinaryMessenger constructor: it accepts one method
     * name, takes two strings from a list argument and passes them with result to the owner's
     * target. Every other kind matches the method name to one of ten branches and answers each
     * with success, error or notImplemented.
     */
    @Override
    public void onMethodCall(PluginDispatcher call, Result result) {
        int type = this.kind;
        // One error code is shared by every error reply below.
        String errorCode = SG.d("");
        // Declared here but used only as the loop counter in branch 6.
        int index = 0;
        switch (type) {
            case 0: {
                // target is the owning kind-1 handler; a call received while the owner's target is
                // null returns without touching result.
                TaggedHandler owner = (TaggedHandler) this.target;
                if ((io.flutter.plugin.editing.h_2) owner.target != null) {
                    String method = (String) call.primary;
                    Object arguments = call.secondary;
                    if (!method.equals(SG.d(""))) {
                        result.notImplemented();
                    } else {
                        try {
                            // The arguments must be a list of at least two strings; only
                            // IllegalStateException from the owner's handler becomes an error
                            // reply.
                            ArrayList list = (ArrayList) arguments;
                            String first = (String) list.get(0);
                            String second = (String) list.get(1);
                            ((io.flutter.plugin.editing.h_2) owner.target).a(first, second, result);
                        } catch (IllegalStateException e) {
                            result.error(errorCode, e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            // target is a PluginDispatcher whose secondary field holds the handler; when that is
            // null the call returns without a reply.
            default: {
                String dataKey = SG.d("");
                PluginDispatcher dispatcher = (PluginDispatcher) this.target;
                io.flutter.plugin.editing.j_2 handler = (io.flutter.plugin.editing.j_2) dispatcher.secondary;
                if (handler != null) {
                    String method = (String) call.primary;
                    Object arguments = call.secondary;
                    // Matching runs in two steps: the hash picks a candidate and equals confirms
                    // it, because different strings can share a hash. A miss leaves branch at -1,
                    // which ends in notImplemented, and renaming a method means updating its hash
                    // constant.
                    int branch = -1;
                    switch (method.hashCode()) {
                        case -1779068172:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 0;
                            break;
                        case -1015421462:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 1;
                            break;
                        case -37561188:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 2;
                            break;
                        case 270476819:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 3;
                            break;
                        case 270803918:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 4;
                            break;
                        case 649192816:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 5;
                            break;
                        case 1204752139:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 6;
                            break;
                        case 1727570905:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 7;
                            break;
                        case 1904427655:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 8;
                            break;
                        case 2113369584:
                            if (!method.equals(SG.d(""))) {
                                break;
                            }
                            branch = 9;
                            break;
                        default:
                            break;
                    }
                    switch (branch) {
                        case 0:
                            try {
                                JSONObject object = (JSONObject) arguments;
                                // getInt throws JSONException when the key is missing, which
                                // becomes an error reply; the boolean defaults to false.
                                int intValue = object.getInt(SG.d(""));
                                boolean optBoolean = object.optBoolean(SG.d(""), false);
                                ((io.flutter.plugin.editing.j_2) dispatcher.secondary).d(intValue, optBoolean);
                                result.success(null);
                                break;
                            } catch (JSONException e) {
                                result.error(errorCode, e.getMessage(), null);
                                break;
                            }
                        case 1:
                            try {
                                // A malformed editing state throws JSONException from fromJson and
                                // is reported as an error before the handler sees it.
                                handler.c(EditingValue.fromJson((JSONObject) arguments));
                                result.success(null);
                                break;
                            } catch (JSONException e) {
                                result.error(errorCode, e.getMessage(), null);
                                break;
                            }
                        case 2:
                            try {
                                // Expects a two-element array of an int and a configuration
                                // object; a NoSuchFieldException from parsing the configuration is
                                // reported the same way as bad JSON.
                                JSONArray array = (JSONArray) arguments;
                                int intValue = array.getInt(0);
                                JSONObject jsonObject = array.getJSONObject(1);
                                ((io.flutter.plugin.editing.j_2) dispatcher.secondary).a(intValue, InputConfiguration.fromJson(jsonObject));
                                result.success(null);
                                break;
                            } catch (JSONException | NoSuchFieldException e) {
                                result.error(errorCode, e.getMessage(), null);
                                break;
                            }
                        case 3:
                            {
                                // In PHYSICAL_DISPLAY_PLATFORM_VIEW mode only inputPlugin.d()
                                // runs; in every other mode the soft keyboard is also hidden
                                // through the view's window token.
                                io.flutter.plugin.editing.l_2 inputPlugin = handler.a;
                                if ((io.flutter.plugin.editing.k_2) inputPlugin.e.value
                                        == io.flutter.plugin.editing.k_2.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
                                    inputPlugin.d();
                                } else {
                                    View view = inputPlugin.a;
                                    inputPlugin.d();
                                    inputPlugin.b.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                }
                                result.success(null);
                                break;
                            }
                        case 4:
                            {
                                io.flutter.plugin.editing.l_2 inputPlugin = handler.a;
                                InputMethodManager inputManager = inputPlugin.b;
                                View view = inputPlugin.a;
                                InputConfiguration configuration = inputPlugin.f;
                                // A configuration whose input kind is NONE hides the keyboard
                                // instead of showing it; a null configuration falls through to
                                // showing it.
                                if (configuration != null && configuration.inputType.type == InputKind.NONE) {
                                    inputPlugin.d();
                                    inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                } else {
                                    view.requestFocus();
                                    inputManager.showSoftInput(view, 0);
                                }
                                result.success(null);
                                break;
                            }
                        case 5:
                            try {
                                JSONObject object = (JSONObject) arguments;
                                // Both keys must be present, or getString throws JSONException and
                                // an error reply is sent.
                                String action = object.getString(SG.d(""));
                                String data = object.getString(dataKey);
                                Bundle bundle;
                                // An empty data string sends the command with no extras bundle.
                                if (data != null && !data.isEmpty()) {
                                    bundle = new Bundle();
                                    bundle.putString(dataKey, data);
                                } else {
                                    bundle = null;
                                }
                                io.flutter.plugin.editing.l_2 inputPlugin = ((io.flutter.plugin.editing.j_2) dispatcher.secondary).a;
                                inputPlugin.b.sendAppPrivateCommand(inputPlugin.a, action, bundle);
                                result.success(null);
                                break;
                            } catch (JSONException e) {
                                result.error(errorCode, e.getMessage(), null);
                                break;
                            }
                        case 6:
                            try {
                                JSONObject object = (JSONObject) arguments;
                                double width = object.getDouble(SG.d(""));
                                double height = object.getDouble(SG.d(""));
                                JSONArray jsonArray = object.getJSONArray(SG.d(""));
                                // 4x4 transform matrix
                                double[] matrix = new double[16];
                                // Reads exactly 16 values; an array with fewer elements throws
                                // JSONException, which becomes an error reply.
                                for (; index < 16; index++) {
                                    matrix[index] = jsonArray.getDouble(index);
                                }
                                ((io.flutter.plugin.editing.j_2) dispatcher.secondary).b(width, height, matrix);
                                result.success(null);
                                break;
                            } catch (JSONException e) {
                                result.error(errorCode, e.getMessage(), null);
                                break;
                            }
                        case 7:
                            {
                                // Unboxing throws NullPointerException for a null argument.
                                // Autofill runs only on API 26 and up and only when an
                                // AutofillManager exists: true commits, false cancels.
                                boolean shouldSave = (Boolean) arguments;
                                if (Build.VERSION.SDK_INT >= 26) {
                                    AutofillManager autofill = handler.a.c;
                                    if (autofill != null) {
                                        if (shouldSave) {
                                            autofill.commit();
                                        } else {
                                            autofill.cancel();
                                        }
                                    }
                                } else {
                                    handler.getClass();
                                }
                                result.success(null);
                                break;
                            }
                        case 8:
                            {
                                io.flutter.plugin.editing.l_2 inputPlugin = handler.a;
                                View view = inputPlugin.a;
                                io.flutter.plugin.editing.k_2 currentType = (io.flutter.plugin.editing.k_2) inputPlugin.e.value;
                                io.flutter.plugin.editing.k_2 virtualType = io.flutter.plugin.editing.k_2.VIRTUAL_DISPLAY_PLATFORM_VIEW;
                                // Nothing is reset in VIRTUAL_DISPLAY_PLATFORM_VIEW mode;
                                // otherwise the input state is cleared to NO_TARGET and the
                                // configuration and rect in f and m are dropped.
                                if (currentType != virtualType) {
                                    inputPlugin.h.e(inputPlugin);
                                    inputPlugin.d();
                                    inputPlugin.f = null;
                                    inputPlugin.e(null);
                                    io.flutter.plugin.editing.k_2 nextType;
                                    inputPlugin.e = new TaggedValue(0, nextType = io.flutter.plugin.editing.k_2.NO_TARGET);
                                    if (nextType == virtualType) {
                                        inputPlugin.p = false;
                                    }
                                    inputPlugin.m = null;
                                    int version = ViewHelper.version;
                                    // Input is restarted only when root insets are available and
                                    // report isVisible(8) as false.
                                    InsetsSnapshot insets = InsetsReader.getRootInsets(view);
                                    if (insets != null && !insets.impl.isVisible(8)) {
                                        inputPlugin.b.restartInput(view);
                                    }
                                }
                                result.success(null);
                                break;
                            }
                        case 9:
                            {
                                io.flutter.plugin.editing.l_2 inputPlugin = handler.a;
                                View view = inputPlugin.a;
                                // Runs only on API 26 and up with both c and g set; otherwise only
                                // success is sent.
                                if (Build.VERSION.SDK_INT >= 26 && inputPlugin.c != null && inputPlugin.g != null) {
                                    String uniqueId = (String) inputPlugin.f.autofill.uniqueId;
                                    int[] location = new int[2];
                                    view.getLocationOnScreen(location);
                                    // m is relative to the view, so it is shifted by the view's
                                    // screen position; m (10,20,110,60) with the view at (0,300)
                                    // becomes (10,320,110,360).
                                    Rect rect = new Rect(inputPlugin.m);
                                    rect.offset(location[0], location[1]);
                                    inputPlugin.c.notifyViewEntered(view, uniqueId.hashCode(), rect);
                                }
                                result.success(null);
                                break;
                            }
                        default:
                            result.notImplemented();
                            break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Forwards the error to the listener held in the ListenerPair target.
     */
    @Override
    public void fail(Exception error) {
        FailureListener listener = (FailureListener) ((ListenerPair) this.target).listener;
        listener.fail(error);
    }

    /**
     * General constructor; the caller must choose a target type that matches what the methods for
     * that kind cast it to.
     */
    public TaggedHandler(int type, Object anything) {
        this.kind = type;
        this.target = anything;
    }

    /**
     * getClass rejects a null spec before it is stored.
     */
    public TaggedHandler(CameraSpec rop) {
        this.kind = 3;
        rop.getClass();

        this.target = rop;
    }

    /**
     * Kind 6 holds a mutable flag that starts at the given value.
     */
    public TaggedHandler(boolean val) {
        this.kind = 6;
        this.target = new AtomicBoolean(val);
    }

    /**
     * Kind 28 wraps a CropSpec, which gives this handler the value-based equals, hashCode and
     * toString above.
     */
    public TaggedHandler(Size size, Rect rect, int int2) {
        this.kind = 28;
        this.target = new CropSpec(size, rect, int2);
    }

    /**
     * Kind 1 keeps no target of its own here; it registers a kind-0 handler, pointing back at this
     * object, on a MethodChannel using StandardCodec.
     */
    public TaggedHandler(BinaryMessenger binaryMessenger) {
        this.kind = 1;

        // The registered handler reads this object's target on every call, so calls get no reply
        // until that target is set.
        TaggedHandler handler = new TaggedHandler(0, this);
        MethodChannel methodChannel = new MethodChannel(binaryMessenger, SG.d(""), StandardCodec.INSTANCE);
        methodChannel.setMethodCallHandler(handler);
    }

    /**
     * The argument is only null-checked; the state starts PENDING, which awaitState and
     * markCreated then advance.
     */
    public TaggedHandler(StateOwner outErrorState) {
        this.kind = 10;
        outErrorState.getClass();

        this.target = new CallbackList(CreationState.PENDING);
    }

    /**
     * The cast to e6.g_2 is checked here, so a body of another type fails at construction rather
     * than in q.
     */
    public TaggedHandler(l6.p_2 body) {
        this.kind = 24;
        this.target = (e6.g_2) body;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates as is;
        // callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
