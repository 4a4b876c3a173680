package app.util;

import android.content.res.Resources;
import android.os.LocaleList;
import android.os.SystemClock;

import app.bridge.CameraHub;
import app.connection.ConfigLoader;
import app.connection.TaggedLogger;
import app.scheduler.CameraScheduler;
import app.sync.CameraRegistry;
import app.sync.ComponentRegistry;
import com.apkhardener.SG;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;

public final class ModelRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object context;
    public final Object extra;

    public final Object payload;

    public ModelRunnable(Object return1, Object tokenProvider, Object installationId, Object return3, int defaultTaskType) {
        this.taskType = defaultTaskType;
        this.owner = return1;
        this.context = tokenProvider;
        this.payload = installationId;
        this.extra = return3;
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
                ComponentTwo packageName = (ComponentTwo) this.payload;
                String extData = (String) this.extra;

                ComponentRegistry stats = (ComponentRegistry) event.primary;
                stats.secondary = packageName;

                ComponentOne loaderConfig = (ComponentOne) stats.primary;
                String candidate = null;
                String identifier = (loaderConfig == null || (candidate = loaderConfig.identifier) == null || candidate.isEmpty()) ? "" : candidate;

                event.secondary = message.buildMetadata(identifier, extData);
                message.sink.send(event);
                return;
            case 1:
                Message2 callerReferenceHolder = (Message2) this.owner;
                CameraHub processConfig = (CameraHub) this.context;
                ModelConfig modelSourceBuilder = (ModelConfig) this.payload;
                RemoteModel detectionInfo = (RemoteModel) this.extra;

                ComponentTwo eventType = ComponentTwo.MODEL_DOWNLOAD;
                ComponentRegistry eventDescriptor = (ComponentRegistry) processConfig.primary;
                eventDescriptor.secondary = eventType;

                g4.j_2 modelType = callerReferenceHolder.cachedResult;
                String resolvedValue;
                if (modelType.g()) {
                    resolvedValue = (String) modelType.f();
                } else {
                    resolvedValue = ConfigLoader.INSTANCE.lookup(callerReferenceHolder.lookupKey);
                }
                String extData2 = resolvedValue;

                processConfig.secondary = callerReferenceHolder.buildMetadata("", extData2);

                SharedPrefManager appKey = callerReferenceHolder.sharedPrefManager;
                String gmp = SG.d("");
                String message2 = SG.d("");
                String str = "";

                TaggedLogger log = Defaults.LOGGER;

                ModelType remoteModel = modelSourceBuilder.modelType;
                String remoteModelHash = detectionInfo.getModelHash();

                CameraScheduler componentTwo = new CameraScheduler(7, false);

                MessageChannel downloadConditionsStatus = new MessageChannel(0);
                downloadConditionsStatus.secondary = detectionInfo.getModelNameForBackend();
                downloadConditionsStatus.third = ProtoEncoderH.DEFAULT;
                String ver = remoteModelHash;
                if (remoteModelHash == null) {
                    ver = str;
                }
                downloadConditionsStatus.second = ver;

                // the model type's ordinal selects the reported kind
                int typeOrdinal = remoteModel.ordinal();
                downloadConditionsStatus.fourth = typeOrdinal != 2 ? typeOrdinal != 4 ? typeOrdinal != 5 ? ModelKind.OTHER : ModelKind.TYPE_FIVE : ModelKind.TYPE_FOUR : ModelKind.TYPE_TWO;

                componentTwo.secondary = new ChannelRecord(downloadConditionsStatus);
                SchedulerRecord arrayList = new SchedulerRecord(componentTwo);

                ComponentRegistry comp2 = new ComponentRegistry();
                comp2.secondary = modelSourceBuilder.outcome;
                comp2.instance = modelSourceBuilder.detail;
                comp2.timeout = (long) modelSourceBuilder.timeout;
                comp2.primary = arrayList;

                if (modelSourceBuilder.trackFirstUse) {
                    long downloadBeginMs = appKey.getModelDownloadBeginTimeMs(detectionInfo);
                    if (downloadBeginMs == 0L) {
                        log.e(message2, gmp);
                    } else {
                        long firstUseMs = appKey.getModelFirstUseTimeMs(detectionInfo);
                        if (firstUseMs == 0L) {
                            firstUseMs = SystemClock.elapsedRealtime();
                            appKey.setModelFirstUseTimeMs(detectionInfo, firstUseMs);
                        }
                        long elapsedMillis2 = (firstUseMs - downloadBeginMs) & Long.MAX_VALUE;
                        comp2.sampleRate = elapsedMillis2;
                    }
                }

                if (modelSourceBuilder.trackDownload) {
                    long downloadBeginMs2 = appKey.getModelDownloadBeginTimeMs(detectionInfo);
                    if (downloadBeginMs2 == 0L) {
                        log.e(message2, gmp);
                    } else {
                        long loadElapsedMillis = SystemClock.elapsedRealtime();
                        long totalElapsedMillis = loadElapsedMillis - downloadBeginMs2;
                        long downloadElapsed = totalElapsedMillis & Long.MAX_VALUE;
                        comp2.duration = downloadElapsed;
                    }
                }

                ModelSourceHolder callerReference = new ModelSourceHolder(comp2);

                eventDescriptor.instance = callerReference;
                callerReferenceHolder.sink.send(processConfig);
                return;
            default:
                c4.ma config = (c4.ma) this.owner;
                CameraHub callSiteProvider = (CameraHub) this.context;
                c4.k7 options = (c4.k7) this.payload;
                String detector = (String) this.extra;

                CameraRegistry registry = (CameraRegistry) callSiteProvider.primary;
                registry.instance = options;

                c4.m9 defaultResource = (c4.m9) registry.secondary;
                String packageName1 = "";
                if (defaultResource != null) {
                    String pkg = defaultResource.d;
                    int marker = c4.r2_2.a;
                    packageName1 = (pkg != null && !pkg.isEmpty()) ? pkg : "";
                }

                EncodedMessage metadata = new EncodedMessage();
                metadata.origin = config.a;
                metadata.originInfo = config.b;

                c4.wa logSink;
                // the system language tags are computed once and cached on the logger class
                synchronized (c4.ma.class) {
                    c4.wa cachedSupportedLanguageTags = c4.ma.j;
                    if (cachedSupportedLanguageTags == null) {
                        final LocaleList locales = Resources.getSystem().getConfiguration().getLocales();

                        final g1.b_2 transitional = new g1.b_2(new g1.c_2(locales));
                        Object[] tellers = new Object[4];
                        int written = 0;
                        for (int i = 0; i < transitional.a.a.size(); i++) {
                            final String languageTagFromLocale = CommonUtils.languageTagFromLocale(transitional.a.a.get(i));
                            languageTagFromLocale.getClass();
                            int required = written + 1;
                            int length = tellers.length;
                            if (length < required) {
                                int n = length + (length >> 1) + 1;
                                if (n < required) {
                                    int highestOneBit = Integer.highestOneBit(written);
                                    n = (highestOneBit + highestOneBit);
                                }
                                if (n < 0) {
                                    n = Integer.MAX_VALUE;
                                }
                                tellers = Arrays.copyOf(tellers, n);
                            }
                            tellers[written] = languageTagFromLocale;
                            written = required;
                        }
                        final c4.sa emptyIterator = c4.ua.U;
                        switch (written) {
                            case 0:
                                cachedSupportedLanguageTags = c4.wa.X;
                                break;
                            default:
                                cachedSupportedLanguageTags = new c4.wa(tellers, written);
                                break;
                        }

                        c4.ma.j = cachedSupportedLanguageTags;
                    }

                    logSink = cachedSupportedLanguageTags;
                }

                metadata.languageTags = logSink;
                metadata.enabled = true;
                metadata.identifier = packageName1;
                metadata.tag = detector;

                String instanceId = "";
                if (config.f.g()) {
                    String id2 = (String) config.f.f();
                    instanceId = id2;
                } else {
                    String id3 = config.d.getMlSdkInstanceId();
                    instanceId = id3;
                }

                metadata.instanceId = instanceId;
                metadata.level = 10;
                metadata.settings = config.h;

                callSiteProvider.secondary = metadata;
                config.c.a(callSiteProvider);
        }
    }
}
