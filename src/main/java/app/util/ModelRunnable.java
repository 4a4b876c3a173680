/*
 * Defers building a logging event and handing it on. The constructor stores four untyped slots
 * plus taskType. run casts those slots according to taskType, so the caller must fill each slot
 * with the type that case expects, or a ClassCastException follows. Each case writes an event kind
 * or key into the CameraHub's primary registry and sets hub.secondary to newly built metadata.
 * Only after that does it pass the hub to a sink or event handler.
 */
package app.util;

import android.content.res.Resources;
import android.os.LocaleList;
import android.os.SystemClock;

import app.bridge.CameraHub;
import app.connection.ConfigLoader;
import app.connection.TaggedLogger;
import app.scheduler.CameraScheduler;
import app.encoding.EventKey;
import app.encoding.ImmutableList;
import app.encoding.ImmutableListIterator;
import app.encoding.MetricLogger;
import app.encoding.RegularImmutableList;
import app.sync.CaptureResolver;
import app.sync.ComponentRegistry;
import com.apkhardener.SG;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;

public final class ModelRunnable implements Runnable {
    /**
     * Selects the case in run. Values 0 and 1 expect a Message2 owner, and any other value expects
     * a MetricLogger owner.
     */
    public final int taskType;
    public final Object owner;
    public final Object context;
    public final Object extra;

    public final Object payload;

    public ModelRunnable(Object owner, Object context, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // taskType picks which event is assembled and handed to the sink
        switch (this.taskType) {
            case 0:
                Message2 message = (Message2) this.owner;
                CameraHub event = (CameraHub) this.context;
                ComponentTwo type = (ComponentTwo) this.payload;
                String extData = (String) this.extra;

                // The event kind is stored on the hub's registry before dispatch, so the sink sees
                // it together with the metadata.
                ComponentRegistry stats = (ComponentRegistry) event.primary;
                stats.componentTwo = type;

                ComponentOne loaderConfig = (ComponentOne) stats.componentOne;
                String candidate = null;
                // Falls back to an empty string when the registry has no ComponentOne, its
                // identifier is null, or the identifier is empty.
                String identifier = (loaderConfig == null || (candidate = loaderConfig.identifier) == null || candidate.isEmpty()) ? "" : candidate;

                event.secondary = message.buildMetadata(identifier, extData);
                message.sink.dispatch(event);
                return;
            case 1:
                Message2 logger = (Message2) this.owner;
                CameraHub downloadEvent = (CameraHub) this.context;
                ModelConfig modelConfig = (ModelConfig) this.payload;
                RemoteModel remoteModel = (RemoteModel) this.extra;

                ComponentTwo eventType = ComponentTwo.MODEL_DOWNLOAD;
                ComponentRegistry eventDescriptor = (ComponentRegistry) downloadEvent.primary;
                eventDescriptor.componentTwo = eventType;

                // The cached task's result is used only once the task has completed. Until then
                // the value is read through ConfigLoader using the logger's name, so run does not
                // wait on the task.
                app.tasks.Task versionTask = logger.cachedResult;
                String resolvedValue;
                if (versionTask.isComplete()) {
                    resolvedValue = (String) versionTask.getResult();
                } else {
                    resolvedValue = ConfigLoader.INSTANCE.readProperty(logger.name);
                }

                downloadEvent.secondary = logger.buildMetadata("", resolvedValue);

                SharedPrefManager prefManager = logger.sharedPrefManager;
                String gmp = SG.d("");
                String message2 = SG.d("");
                String str = "";

                TaggedLogger log = Defaults.EMPTY_VALUE;

                ModelType modelType = modelConfig.modelType;
                String remoteModelHash = remoteModel.getModelHash();

                CameraScheduler componentTwo = new CameraScheduler(7, false);

                MessageChannel downloadConditionsStatus = new MessageChannel(0);
                downloadConditionsStatus.kind = remoteModel.getModelNameForBackend();
                downloadConditionsStatus.configuration = Options.DEFAULT;
                // A model without a hash is reported with an empty version string rather than
                // null.
                String ver = remoteModelHash;
                if (remoteModelHash == null) {
                    ver = str;
                }
                downloadConditionsStatus.channel = ver;

                // the model type's ordinal selects the reported kind
                int typeOrdinal = modelType.ordinal();
                // Ordinal 2 maps to TYPE_TWO, 4 to TYPE_FOUR, 5 to TYPE_FIVE, and any other
                // ordinal to OTHER. Because it is keyed on ordinals, the mapping depends on
                // ModelType's declaration order.
                downloadConditionsStatus.listener = typeOrdinal != 2 ? typeOrdinal != 4 ? typeOrdinal != 5 ? Listener.OTHER : Listener.TYPE_FIVE : Listener.TYPE_FOUR : Listener.TYPE_TWO;

                // The channel is nested as a Descriptor inside the scheduler, which is wrapped in
                // a SessionHeader and attached to the new registry below.
                componentTwo.secondary = new Descriptor(downloadConditionsStatus);
                SessionHeader header = new SessionHeader(componentTwo);

                ComponentRegistry comp2 = new ComponentRegistry();
                comp2.details = modelConfig.options;
                comp2.source = modelConfig.executor;
                comp2.startTime = (long) modelConfig.limit;
                comp2.header = header;

                // When enabled, endTime is the first-use time minus the download start. A missing
                // first use (0) is recorded now. With download begin 1000 and elapsedRealtime
                // 5000, first use becomes 5000 and endTime 4000, and later runs read the stored
                // value back.
                if (modelConfig.enabled) {
                    long downloadBeginMs = prefManager.getModelDownloadBeginTimeMs(remoteModel);
                    // A zero begin time means no download start was recorded, so an error is
                    // logged and endTime stays unset.
                    if (downloadBeginMs == 0L) {
                        log.logError(message2, gmp);
                    } else {
                        long firstUseMs = prefManager.getModelFirstUseTimeMs(remoteModel);
                        if (firstUseMs == 0L) {
                            firstUseMs = SystemClock.elapsedRealtime();
                            prefManager.setModelFirstUseTimeMs(remoteModel, firstUseMs);
                        }
                        // Masking with Long.MAX_VALUE clears the sign bit, so a negative
                        // difference becomes a large positive value instead of a negative
                        // duration. For example, -1 turns into Long.MAX_VALUE.
                        long elapsedMillis2 = (firstUseMs - downloadBeginMs) & Long.MAX_VALUE;
                        comp2.endTime = elapsedMillis2;
                    }
                }

                // When quantized, duration is measured from the download start to now, without
                // reading or storing a first-use time. The same zero check and sign-bit mask
                // apply.
                if (modelConfig.quantized) {
                    long downloadBeginMs2 = prefManager.getModelDownloadBeginTimeMs(remoteModel);
                    if (downloadBeginMs2 == 0L) {
                        log.logError(message2, gmp);
                    } else {
                        long loadElapsedMillis = SystemClock.elapsedRealtime();
                        long totalElapsedMillis = loadElapsedMillis - downloadBeginMs2;
                        long downloadElapsed = totalElapsedMillis & Long.MAX_VALUE;
                        comp2.duration = downloadElapsed;
                    }
                }

                SessionRecord record = new SessionRecord(comp2);

                eventDescriptor.componentThree = record;
                logger.sink.dispatch(downloadEvent);
                return;
            default:
                MetricLogger metricLogger = (MetricLogger) this.owner;
                CameraHub hub = (CameraHub) this.context;
                EventKey eventKey = (EventKey) this.payload;
                String version = (String) this.extra;

                // The metric path uses a CaptureResolver registry and stores the event key on it,
                // where the other cases store an event kind.
                CaptureResolver registry = (CaptureResolver) hub.primary;
                registry.instance = eventKey;

                c4.m9 eventOptions = (c4.m9) registry.secondary;
                String reportedName = "";
                // reportedName stays empty when the registry has no options, or when their name is
                // null or empty.
                if (eventOptions != null) {
                    String name = eventOptions.d;
                    int marker = c4.r2_2.a;
                    reportedName = (name != null && !name.isEmpty()) ? name : "";
                }

                ReferenceHolder metadata = new ReferenceHolder();
                metadata.appId = metricLogger.packageName;
                metadata.appVersion = metricLogger.appVersion;

                RegularImmutableList languageTags;
                // the system language tags are computed once and cached on the logger class
                synchronized (MetricLogger.class) {
                    RegularImmutableList cachedSupportedLanguageTags = MetricLogger.languageTags;
                    if (cachedSupportedLanguageTags == null) {
                        final LocaleList locales = Resources.getSystem().getConfiguration().getLocales();

                        final g1.b_2 transitional = new g1.b_2(new g1.c_2(locales));
                        Object[] tags = new Object[4];
                        int written = 0;
                        for (int i = 0; i < transitional.a.a.size(); i++) {
                            final String languageTagFromLocale = CommonUtils.languageTagFromLocale(transitional.a.a.get(i));
                            // Throws NullPointerException if a locale yields a null tag, before
                            // anything is stored.
                            languageTagFromLocale.getClass();
                            int required = written + 1;
                            int length = tags.length;
                            // The array starts with 4 slots and grows by half plus one when full.
                            // Adding the fifth tag grows it from 4 to 4 + 2 + 1 = 7. A negative n
                            // from int overflow is clamped to Integer.MAX_VALUE.
                            if (length < required) {
                                int n = length + (length >> 1) + 1;
                                if (n < required) {
                                    int highestOneBit = Integer.highestOneBit(written);
                                    n = (highestOneBit + highestOneBit);
                                }
                                if (n < 0) {
                                    n = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, n);
                            }
                            tags[written] = languageTagFromLocale;
                            written = required;
                        }
                        final ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                        // With no locales the shared EMPTY list is cached. Otherwise the list
                        // wraps the array with its written count, so unused trailing slots are
                        // ignored.
                        switch (written) {
                            case 0:
                                cachedSupportedLanguageTags = RegularImmutableList.EMPTY;
                                break;
                            default:
                                cachedSupportedLanguageTags = new RegularImmutableList(tags, written);
                                break;
                        }

                        MetricLogger.languageTags = cachedSupportedLanguageTags;
                    }

                    languageTags = cachedSupportedLanguageTags;
                }

                // The cached language tags go into consent, the options name into locale, and the
                // extra string into osVersion. testFlag and sampleRate are set to fixed values.
                metadata.consent = languageTags;
                metadata.testFlag = true;
                metadata.locale = reportedName;
                metadata.osVersion = version;

                String instanceId = "";
                // As with the version in case 1, a completed task's result is preferred, and the
                // shared preferences supply the instance id otherwise, so this step does not wait
                // on the task.
                if (metricLogger.instanceIdTask.isComplete()) {
                    instanceId = (String) metricLogger.instanceIdTask.getResult();
                } else {
                    instanceId = metricLogger.prefManager.getMlSdkInstanceId();
                }

                metadata.token = instanceId;
                metadata.sampleRate = 10;
                metadata.timeout = metricLogger.moduleVersion;

                hub.secondary = metadata;
                metricLogger.eventHandler.onEvent(hub);
        }
    }
}
