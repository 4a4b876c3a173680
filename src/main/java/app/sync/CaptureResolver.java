package app.sync;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import app.activity.KeyEventRecipient;
import app.bridge.DeviceFeatureGate;
import app.bridge2.PluginDispatcher;
import app.channel.MessageHandler;
import app.database.SqlTagStore;
import app.input.PendingKeyEvent;
import app.messaging.EventSink;
import app.messaging.MethodChannel;
import app.messenger.ReplyCallback;
import app.encoding.MapEntryEncoder;

import com.apkhardener.SG;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Adler32;

import messaging.EventReceiver;

import priority.Priority;
import scheduling.SchedulerConfig;
import schema.SqlColumns;

/**
 * Merged helper; kind selects the role and each role uses its own fields. Transport and logging
 * roles: 1 transport factory (encodings, context, hub), 4 protobuf encoder registry (second =
 * object encoders, third = value encoders, fourth = fallback), 5 log event builder (second =
 * system info, instance = event name, fourth = image event, secondary = options, never set
 * here), 7 transport context builder (name, data, keyRef), 8 upload scheduler (primary =
 * context, secondary = event store, third = scheduling config), 9 provider of the upload
 * scheduler in primary, 13 reader of loadBatch's event rows. Other areas add their roles.
 */
public final class CaptureResolver implements EncoderConfig, Function, MessageHandler {
    /** Read once by Hub; its value is never used. */
    public static final Object sentinel = new Object();

    public final int kind;
    public Object primary;
    public Object secondary;
    public Object second;
    public Object third;
    public Object fourth;
    public Object instance;
    public String name;
    public byte[] data;
    public Priority keyRef;
    public Set encodings;
    public QueryCriteria context;
    public Hub hub;
    /** Kind 30: the sink of the current listening, and the event channel. */
    public Object activeSink;
    public Object channel;

    public CaptureResolver(int kind) {
        this.kind = kind;
        if (kind == 4) {
            this.second = new HashMap();
            this.third = new HashMap();
            this.fourth = MapEntryEncoder.throwingEncoder;
        }
    }

    public CaptureResolver(int kind, boolean unused) {
        this.kind = kind;
    }

    public CaptureResolver(Set encodings, QueryCriteria context, Hub hub, int kind) {
        this.kind = kind;
        this.encodings = encodings;
        this.context = context;
        this.hub = hub;
    }

    public CaptureResolver(Context context, SqlTagStore store, SchedulerConfig config) {
        this.kind = 8;
        this.primary = context;
        this.secondary = store;
        this.third = config;
    }

    public CaptureResolver(SqlTagStore store, ArrayList matches, QueryCriteria criteria, int kind) {
        this.kind = kind;
        this.primary = store;
        this.secondary = matches;
        this.context = criteria;
    }

    /** Kind 1: a transport for this context that encodes its payloads with transformer. */
    public RequestTask resolve(SqlColumns encoding, Transformer transformer) {
        if (!encodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format(SG.d(""), encoding, encodings));
        }
        return new RequestTask(context, encoding, transformer, hub);
    }

    /** Kind 7: the context built from name, data and keyRef. */
    public QueryCriteria build() {
        if (name == null) {
            throw new IllegalStateException(SG.d(""));
        }
        return new QueryCriteria(name, data, keyRef);
    }

    /** Kind 9: the upload scheduler this provider holds. */
    public Object get() {
        return primary;
    }

    /** Kind 4: object encoder for a class, replacing a value encoder for it. */
    @Override
    public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        ((HashMap) second).put(type, encoder);
        ((HashMap) third).remove(type);
        return this;
    }

    /** Kind 4: value encoder for a class, replacing an object encoder for it. */
    @Override
    public EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        ((HashMap) third).put(type, encoder);
        ((HashMap) second).remove(type);
        return this;
    }

    /** Kind 13: reads each event row of the cursor into matches. */
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ArrayList matches = (ArrayList) secondary;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            ComponentRegistry builder = new ComponentRegistry();
            builder.tag = cursor.getString(1);
            builder.first = cursor.getLong(2);
            builder.second = cursor.getLong(3);
            builder.body = new RequestBody(new SqlColumns(cursor.isNull(4) ? SqlTagStore.schema.name : cursor.getString(4)),
                    cursor.getBlob(5));
            builder.extra = cursor.isNull(6) ? null : cursor.getInt(6);
            builder.headers = new HashMap();
            matches.add(new app.database.RowRecord(id, context, builder.build()));
        }
        return null;
    }

    /**
     * Kind 8: asks the job scheduler to run an upload of the context's events, after the delay
     * the scheduling config gives this attempt; a pending job for the same or a later attempt is
     * kept.
     */
    public void schedule(QueryCriteria criteria, int attempt) {
        Context ctx = (Context) primary;
        SqlTagStore store = (SqlTagStore) secondary;
        SchedulerConfig config = (SchedulerConfig) third;
        Adler32 checksum = new Adler32();
        checksum.update(ctx.getPackageName().getBytes());
        checksum.update(criteria.name.getBytes());
        checksum.update(criteria.keyRef.ordinal());
        if (criteria.data != null) {
            checksum.update(criteria.data);
        }
        int jobId = (int) checksum.getValue();
        JobScheduler jobs = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo info : jobs.getAllPendingJobs()) {
            if (info.getId() == jobId && info.getExtras().getInt(JobInfoSchedulerService.ATTEMPT) >= attempt) {
                return;
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putInt(JobInfoSchedulerService.ATTEMPT, attempt);
        extras.putString(JobInfoSchedulerService.BACKEND, criteria.name);
        extras.putInt(JobInfoSchedulerService.PRIORITY, criteria.keyRef.ordinal());
        if (criteria.data != null) {
            extras.putString(JobInfoSchedulerService.EXTRAS, Base64.encodeToString(criteria.data, Base64.DEFAULT));
        }
        long delay = config.delayFor(criteria.keyRef, store.nextCallTime(criteria), attempt);
        jobs.schedule(new JobInfo.Builder(jobId, new ComponentName(ctx, JobInfoSchedulerService.class))
                .setMinimumLatency(delay)
                .setExtras(extras)
                .build());
    }

    /** Kind 30: the event channel's handler of the Dart side's listen and cancel calls. */
    public CaptureResolver(MethodChannel channel, EventReceiver handler) {
        this.kind = 30;
        this.channel = channel;
        this.secondary = handler;
        this.activeSink = new AtomicReference<EventSink>(null);
    }

    /**
     * Kind 31: the keyboard manager of a view; primary holds the responders that each get every
     * key event, secondary the view that gets back the events none of them handled.
     */
    public CaptureResolver(KeyEventRecipient[] responders, View view) {
        this.kind = 31;
        this.primary = responders;
        this.secondary = view;
        this.third = new HashSet<KeyEvent>();
    }

    /** Kind 30: a listen call starts a new sink (cancelling the old one), a cancel call ends it. */
    @Override
    public void onMessage(ByteBuffer message, ReplyCallback callback) {
        MethodChannel events = (MethodChannel) channel;
        EventReceiver handler = (EventReceiver) secondary;
        AtomicReference<EventSink> active = (AtomicReference<EventSink>) activeSink;
        PluginDispatcher call = events.codec.decodeCall(message);
        if (call.primary.equals(SG.d(""))) {
            EventSink sink = new EventSink(this);
            if (active.getAndSet(sink) != null) {
                try {
                    handler.onCancel();
                } catch (RuntimeException e) {
                    Log.e(SG.d("") + events.name, SG.d(""), e);
                }
            }
            try {
                handler.setEventSink(sink);
                callback.reply(events.codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                active.set(null);
                Log.e(SG.d("") + events.name, SG.d(""), e);
                callback.reply(events.codec.encodeErrorEnvelope(SG.d(""), e.getMessage(), null));
            }
        } else if (call.primary.equals(SG.d(""))) {
            if (active.getAndSet(null) != null) {
                try {
                    handler.onCancel();
                    callback.reply(events.codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    Log.e(SG.d("") + events.name, SG.d(""), e);
                    callback.reply(events.codec.encodeErrorEnvelope(SG.d(""), e.getMessage(), null));
                }
            } else {
                callback.reply(events.codec.encodeErrorEnvelope(SG.d(""), SG.d(""), null));
            }
        } else {
            callback.reply(null);
        }
    }

    /**
     * Kind 31: hands the key event to every responder; true unless it is one this manager gave
     * back to the view itself. Events no responder handles go back to the view.
     */
    public boolean handleEvent(KeyEvent event) {
        if (((HashSet<KeyEvent>) third).remove(event)) {
            return false;
        }
        KeyEventRecipient[] responders = (KeyEventRecipient[]) primary;
        if (responders.length == 0) {
            dispatchKeyEvent(event);
            return true;
        }
        PendingKeyEvent pending = new PendingKeyEvent(event, responders.length, this);
        for (KeyEventRecipient responder : responders) {
            DeviceFeatureGate callback = new DeviceFeatureGate();
            callback.capabilities = pending;
            responder.dispatchKeyEvent(event, callback);
        }
        return true;
    }

    /** Kind 31: gives a key event that no responder handled back to the view. */
    public void dispatchKeyEvent(KeyEvent event) {
        View view = (View) secondary;
        if (view == null) {
            return;
        }
        HashSet<KeyEvent> redispatched = (HashSet<KeyEvent>) third;
        redispatched.add(event);
        view.getRootView().dispatchKeyEvent(event);
        if (redispatched.remove(event)) {
            Log.w(SG.d(""), SG.d(""));
        }
    }

    /**
     * Kind 6 (camera): the capture node of an image capture pipeline (CaptureNode); config is its
     * input (camera.pipeline.CaptureConfig), primary and secondary the readers' safe-close wrappers,
     * fourth the latest captured frame.
     */
    public Object config;

    /** Kind 6: a frame arrived from a reader; the older one not taken yet is closed. */
    public synchronized void acceptImage(y.z0_2 image) {
        Object previous = fourth;
        fourth = image;
        if (previous instanceof y.z0_2) {
            ((y.z0_2) previous).close();
        }
    }

    /** Kind 41 (camera): a surface processor node (SurfaceProcessorNode); target is its processor. */
    public Object target;
    /** Kind 41: the node's outputs, by output config. */
    public Object registry;

    /** Kind 41: the node of the processor; its outputs are added as they are made. */
    public CaptureResolver(app.processing.SurfaceProcessor processor) {
        this.kind = 41;
        this.target = processor;
        this.registry = new app.activity.ChannelRegistry(41);
    }

    /**
     * Kind 40 (camera): the output size sorter of a camera (SupportedOutputSizesSorter); primary is
     * the camera's info, secondary the size of its active array.
     */
    public CaptureResolver(app.camera2.UseCaseGroup cameraInfo, android.util.Size activeArraySize) {
        this.kind = 40;
        this.primary = cameraInfo;
        this.secondary = activeArraySize;
    }

    /**
     * Kind 40: the sizes a use case config may stream at, best first. The config's own list, else the
     * camera's sizes for its format, no larger than its maximum; sizes of the target's (else the
     * sensor's) aspect ratio come first, each group from the smallest one that covers the target
     * (else the default resolution) upwards, then the smaller ones downwards.
     */
    public java.util.List<android.util.Size> resolve(app.camera2.OptionKeys config) {
        app.camera2.UseCaseGroup cameraInfo = (app.camera2.UseCaseGroup) primary;
        android.util.Size activeArray = (android.util.Size) secondary;
        java.util.List<android.util.Size> custom = (java.util.List<android.util.Size>)
                config.retrieveOption(app.camera2.OptionKeys.OPTION_SUPPORTED_RESOLUTIONS, null);
        java.util.List<android.util.Size> sizes = new ArrayList<>(custom != null ? custom
                : cameraInfo.getSupportedResolutions(config.getInputFormat()));
        android.util.Size max = (android.util.Size) config.retrieveOption(app.camera2.OptionKeys.OPTION_MAX_RESOLUTION, null);
        if (max != null) {
            sizes.removeIf(size -> (long) size.getWidth() * size.getHeight() > (long) max.getWidth() * max.getHeight());
        }
        android.util.Size target = (android.util.Size) config.retrieveOption(app.camera2.OptionKeys.OPTION_TARGET_RESOLUTION, null);
        if (target == null) {
            target = (android.util.Size) config.retrieveOption(app.camera2.OptionKeys.OPTION_DEFAULT_RESOLUTION, null);
        }
        final android.util.Size aim = target;
        final double ratio = aim != null ? (double) aim.getWidth() / aim.getHeight()
                : activeArray != null ? (double) activeArray.getWidth() / activeArray.getHeight() : 4.0 / 3.0;
        final long aimArea = aim == null ? Long.MAX_VALUE : (long) aim.getWidth() * aim.getHeight();
        sizes.sort((a, b) -> {
            boolean aMatch = Math.abs((double) a.getWidth() / a.getHeight() - ratio) < 0.01;
            boolean bMatch = Math.abs((double) b.getWidth() / b.getHeight() - ratio) < 0.01;
            if (aMatch != bMatch) {
                return aMatch ? -1 : 1;
            }
            long aArea = (long) a.getWidth() * a.getHeight();
            long bArea = (long) b.getWidth() * b.getHeight();
            boolean aCovers = aArea >= aimArea;
            boolean bCovers = bArea >= aimArea;
            if (aim != null && aCovers != bCovers) {
                return aCovers ? -1 : 1;
            }
            return aim != null && aCovers ? Long.compare(aArea, bArea) : Long.compare(bArea, aArea);
        });
        return sizes;
    }
}
