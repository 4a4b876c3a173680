package camera.frames;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.c0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.camera2.FrameReader;
import app.camera2.SessionManager;
import app.camera2.UseCaseGroup;

import checks.Assertions;


import com.apkhardener.SG;


import data.DataSink;

import app.image.decode.HeaderDecodedListener;

import dispatch.Callback;
import dispatch.Host;
import app.fonts.FontCallback;



import app.camera.StreamUseCase;

import app.plugin.TaggedHandler;




import imaging.AnalysisUseCase;
import imaging.FrameImage;
import imaging.PreviewUseCase;


import input.InitCallback;

import io.flutter.view.w_2;

import app.messaging.BinaryMessenger;
import app.channel.MessageSender;
import app.channel.ResponseHandler;



import app.bridge2.PluginDispatcher;







import app.sync.CaptureResolver;
import app.sync.QueryCriteria;

import app.database.DatabaseHelper;
import app.database.SqlTagStore;

import app.lazy.LazyValue;
import app.tasks.OnCanceledListener;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.TaskCompletionSource;


import app.util.CameraInfoFactory;
import app.util.CameraSessionHelper;
import app.util.Logger2;
import app.connection.Preconditions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Shared adapter; {@link #kind} selects what the common methods do with {@link #target}.
 */
public class TaggedWrapper implements w_2, Callback, FrameReader, OnCompleteListener, OnFailureListener, OnCanceledListener, BinaryMessenger, FontCallback, LazyValue {

    public final int kind;
    public Object target;

    public TaggedWrapper(BaselineTextViewHolder unused) {
        this(10, unused);
    }

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Image decoder (kind 27): decodes the encoded image with the platform decoder; its header
    // listener reports the image size for the native decode handle in target.
    public Bitmap decodeFrame(ByteBuffer frame, app.image.decode.FetchResult metadata) {
        try {
            return ImageDecoder.decodeBitmap(ImageDecoder.createSource(frame), new HeaderDecodedListener(this));
        } catch (IOException e) {
            Log.e(SG.d(""), SG.d(""), e);
            return null;
        }
    }

    // Binary messenger of the Dart executor: hands everything to the messenger in target.
    @Override
    public void send(String channel, ByteBuffer message) {
        ((BinaryMessenger) target).send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, app.messenger.ReplyCallback callback) {
        ((BinaryMessenger) target).send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, app.channel.MessageHandler handler) {
        ((BinaryMessenger) target).setMessageHandler(channel, handler);
    }

    @Override
    public void setMessageHandler(String channel, app.channel.MessageHandler handler, queues.DataSink taskQueue) {
        ((BinaryMessenger) target).setMessageHandler(channel, handler, taskQueue);
    }

    // Barcode scanner (kind 31): answers the camera permission request held in target (no error: granted).
    public void answerPermissionRequest(String error) {
        app.plugin.Result result = (app.plugin.Result) target;
        if (error == null) {
            result.success(true);
        } else if (error.equals(SG.d(""))) {
            result.success(false);
        } else {
            result.error(error, SG.d(""), null);
        }
    }

    // Font request (ResourcesCallbackAdapter): hands the typeface or the failure on to the font
    // callback in target.
    @Override
    public void onTypeface(android.graphics.Typeface typeface) {
        ((FontCallback) target).onTypeface(typeface);
    }

    @Override
    public void onFailed(int reason) {
        ((FontCallback) target).onFailed(reason);
    }

    // Profile installer result diagnostics (ProfileInstallReceiver): logs the result and hands
    // its code to the receiver in target.
    @Override
    public void logMessage(int code, Object data) {
        new app.compat.TaskDispatcher(0).logMessage(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public void logStart() {
        new app.compat.TaskDispatcher(0).logStart();
    }

    // Camera frame reader: forwards to the reader in target.
    @Override
    public android.view.Surface getSurface() {
        return ((FrameReader) target).getSurface();
    }

    @Override
    public y.z0_2 acquireLatestImage() {
        return ((FrameReader) target).acquireLatestImage();
    }

    @Override
    public void setListener(app.camera2.l1_2 listener, java.util.concurrent.Executor executor) {
        ((FrameReader) target).setListener(listener, executor);
    }

    @Override
    public void close() {
        ((FrameReader) target).close();
    }

    // Camera feature groups (kind 8, target the camera info): a required feature conflicts with the
    // use cases when its stream use case needs a kind of use case that is not there.
    public static outcome.ItemOutcome findUseCaseConflict(request.RequestItem item, java.util.List capabilities) {
        app.camera.StreamUseCase needed = item.feature.getStreamUseCase();
        if (needed != app.camera.StreamUseCase.VIDEO_STABILIZATION) {
            return null;
        }
        for (Object useCase : capabilities) {
            camera.CaptureType type = ((usecase.CameraCapabilityInfo) useCase).getCaptureType();
            if (type == camera.CaptureType.PREVIEW || type == camera.CaptureType.VIDEO_CAPTURE) {
                return null;
            }
        }
        return new outcome.ItemOutcome("No preview or video use case for", item);
    }

    // Kind 8: the features the camera supports, the required ones first, then the preferred ones in
    // order; empty when a required one is not supported.
    public Object supportedFeatures(dispatch.Host host, java.util.List optional, int start, Object clock) {
        app.camera2.UseCaseGroup cameraInfo = (app.camera2.UseCaseGroup) target;
        java.util.LinkedHashSet features = new java.util.LinkedHashSet();
        for (Object required : (java.util.Set) host.requiredItems) {
            feature.Feature wanted = ((request.RequestItem) required).feature;
            if (!wanted.isSupported(host, cameraInfo)) {
                return outcome.EmptyOutcome.INSTANCE;
            }
            features.add(wanted);
        }
        for (int i = start; i < optional.size(); i++) {
            feature.Feature wanted = ((request.RequestItem) optional.get(i)).feature;
            if (wanted.isSupported(host, cameraInfo)) {
                features.add(wanted);
            }
        }
        return new outcome.SuccessOutcome(new selection.ResolvedConfig(features));
    }

    // Task listeners: hand the outcome on to the listener in target.
    @Override
    public void onComplete(app.tasks.Task task) {
        ((OnCompleteListener) target).onComplete(task);
    }

    @Override
    public void onFailure(Exception e) {
        ((OnFailureListener) target).onFailure(e);
    }

    @Override
    public void onCanceled() {
        ((OnCanceledListener) target).onCanceled();
    }

    // Provider: hands out what the provider in target gives.
    @Override
    public Object get() {
        return ((LazyValue) target).get();
    }
}
