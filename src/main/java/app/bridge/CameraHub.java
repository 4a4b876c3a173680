package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.lifecycle.i_2;
import androidx.lifecycle.u_2;

import app.api.ApiException;

import app.sync.BackendRegistry;

import atomic.CallbackList;

import app.camera2.CameraSpec;
import app.camera2.CaptureModeOption;
import app.camera2.CaptureSessionResult;
import app.camera2.DynamicRangeSpec;
import app.camera2.FeatureOptions;
import app.camera2.OptionKeys;
import app.camera2.OptionsHolder;
import app.camera2.ResolvedStreams;
import app.camera2.SensorKeys;
import app.camera2.StreamConfig;
import app.camera2.StreamConfigs;
import app.camera2.SurfaceRequestHolder;
import app.camera2.UseCaseGroup;

import app.camera3.ActionCallback;
import app.camera3.CameraRegistry;
import capture.CameraSession;
import app.camera3.CameraStore;
import app.camera3.FeatureComboMode;
import app.camera3.MultiChannelHandler;
import app.camera3.SessionConfigHolder;
import app.camera3.Utils;

import app.plugin.KeyEventChannel;
import app.plugin.PlatformViewFactory;
import app.plugin.ViewCreateMessage;
import app.plugin.ViewEventMessage;
import app.plugin.ViewMessage;
import app.plugin.ViewResultCallback;

import characteristics.CharacteristicsKeys;
import characteristics.CharacteristicsWrapper;

import collections.ListOps;
import collections.MapUtils;

import com.apkhardener.SG;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;

import app.storage.CharacteristicsReader;

import app.signin.ClientBuilder;

import cursors.MapCollector;
import data.DataSink;

import com.google.firebase.encoders.FieldDescriptor;

import app.activity.CharacterMapper;
import app.activity.KeyEventRecipient;
import app.activity.TouchEvent;

import schema.SqlColumns;

import executors.MainExecutor;

import flash.FeatureMode;

import u6.b0_2;

import app.fonts.FontFailureTask;
import app.fonts.FontLoadResult;

import futures.ResultCallback;

import geometry.RectConverter;

import imaging.ErrorHolder;
import app.processing.SurfaceProcessor;
import app.processing.SurfaceOutput;

import inject.ContextHolder;
import app.lazy.LazyValue;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.s_2;
import io.flutter.plugin.platform.t_2;

import messaging.EventReceiver;
import app.messaging.EventSink;

import model.ConfigModel;

import quirks.QuirkRegistry;

import registry.ActivityListener;
import registry.ObserverNames;

import resolution.ResolutionSelector;
import resolution.SessionConfigResult;
import resolution.StreamAssignment;

import savedstate.StateRegistry;

import app.camera5.CameraBinding;
import app.camera5.CaptureSessionHolder;
import app.camera5.CaptureTemplate;
import app.camera5.ConfigHolder;
import app.camera5.ResolutionNegotiator;
import session.StateHolder;

import app.check.Assertions;
import shared.ViewFactory;

import sharing.SharedStream;

import sizes.SizeCatalog;

import app.database.RowRecord;
import app.database.RowValue;
import app.database.SqlDatabaseCallback;
import app.database.SqlTagStore;

import sync.HostCallback;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import app.sync.CaptureResolver;
import app.sync.ComponentRegistry;
import app.sync.QueryCriteria;
import app.sync.QueryResult;


import usecase.CameraCapabilityInfo;
import usecase.StreamOption;

import app.util.BundleReader;
import app.util.ByteArrayIdentity;
import app.util.FlagDescriber;
import app.util.FlashModeResolver;
import app.util.Logger2;
import app.connection.Preconditions;
import app.util.ReferenceHolder;
import app.util.TaskHandler;

import app.callbacks.Consumer;

import camera.frames.TaggedWrapper;

import zoom.MetadataKeys;
import zoom.SurfaceAdapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

/**
 * Two-slot holder behind many small callbacks; each role reads its own values
 * from {@link #primary} and {@link #secondary}.
 */
public final class CameraHub
        implements EventReceiver,
        LazyValue,
        com.it_nomads.fluttersecurestorage.ciphers.b_2,
        KeyEventRecipient,
        HostCallback,
        SqlDatabaseCallback,
        io.flutter.plugin.platform.l_2,
        PlatformViewFactory,
        SurfaceAdapter,
        ResultCallback,
        Consumer,
        OnCompleteListener {

    public static CameraHub instance;

    // Meaning depends on the role the instance was built for.
    public Object primary;
    /**
     * For the kind-25 constructor this is a nested kind-24 hub, and onComplete treats another
     * hub's secondary as a map of pending completion sources keyed by TaskCompletionSource.
     */
    public Object secondary;

    /**
     * The kind value picks a preset pair: 20 reads two quirks, 22 a lock with an insertion-ordered
     * map, 24 a camera binding with its callback list, 25 a state holder with a nested kind-24
     * hub, 29 two synchronized weak maps, and any other kind the sparse array and priority queue
     * that track and pollEvent expect. Kinds not listed fall into that last pairing without error,
     * so a mistyped kind yields an event-tracking instance.
     */
    public CameraHub(int kind) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (kind) {
            case 20:
                // The quirk registry is read once here; the instance keeps whatever the two
                // lookups returned at construction time, and nothing in this class reads the
                // registry again.
                this.primary = (ImageCaptureFailedForSpecificCombinationQuirk)
                        QuirkRegistry.QUIRKS.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = (PreviewGreenTintQuirk)
                        QuirkRegistry.QUIRKS.get(PreviewGreenTintQuirk.class);
                break;
            case 22:
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap<>();
                break;
            case 24:
                this.primary = new CameraBinding();
                // The binding in primary is what notifySessionClosed, notifyConfigureFailed and
                // notifyConfigured pass to every callback held in this list.
                this.secondary = new CallbackList(z5.r_2.T);
                break;
            case 25: {
                // A fresh state holder paired with a role-24 instance.
                StateHolder holder = new StateHolder();
                holder.state = new CallbackList(z5.r_2.T);
                this.primary = holder;
                // The nested hub is built through the kind-24 branch, so it gets its own
                // CameraBinding and callback list, separate from the list stored on the holder
                // above.
                this.secondary = new CameraHub(24);
                break;
            }
            case 29:
                // Two synchronized weak maps.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                // dispatchStatus copies both maps while holding each map's monitor; because the
                // maps are weak, an entry can drop out once its key is no longer strongly
                // referenced elsewhere.
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            default:
                // Events by timestamp, and the pending timestamps in ascending order.
                this.primary = new LongSparseArray<Object>();
                this.secondary = new PriorityQueue<Long>();
                break;
        }
    }

    /**
     * Goes through the ComponentRegistry constructor, so the registry lands in primary and a new
     * ReferenceHolder in secondary.
     */
    public static CameraHub create() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        return new CameraHub(new ComponentRegistry());
    }

    // Creates the platform view for the request and registers it with the controller.
    @Override
    public void createView(ViewCreateMessage msg) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Both the factory registry and the view map come from the object reached through
        // secondary's j0.U, so views created here are stored where that object can find them by
        // id.
        s_2 activityDelegate = (s_2) ((s_2) this.secondary).j0.U;
        io.flutter.plugin.platform.p_2 registry = activityDelegate.T;

        String viewTypeId = msg.viewType;
        int viewId = msg.viewId;

        // Factories are looked up by the view type string; for an unregistered type a message goes
        // to u_2.t and the method returns without creating anything.
        ViewFactory factory = (ViewFactory) ((HashMap) registry.U).get(viewTypeId);
        if (factory == null) {
            u_2.t(SG.d(""), viewTypeId);
            return;
        }

        ByteBuffer payload = msg.params;
        // When the message carries no params buffer the factory receives null; otherwise the
        // factory's own codec decodes the buffer first, so each factory controls how its creation
        // arguments are read.
        io.flutter.plugin.platform.h_2 platformView =
                factory.create(payload != null ? factory.codec.decodeMessage(payload) : null);

        View view = platformView.getView();
        // A platform view that yields no View is never stored, so later lookups for this view id
        // find nothing.
        if (view == null) {
            u_2.r(SG.d(""));
            return;
        }
        // Layout direction is applied before registration, so the view is stored only once it is
        // fully set up.
        view.setLayoutDirection(msg.direction);
        activityDelegate.b0.put(viewId, platformView);
    }

    // False when no engine is attached.
    @Override
    public boolean isSurfaceControlEnabled() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // X holds a FlutterJNI; the question goes to it only when one is attached.
        FlutterJNI eng = ((s_2) this.secondary).X;
        if (eng != null) {
            return eng.IsSurfaceControlEnabled();
        }
        return false;
    }

    // Builds the descriptor from the stored name and the collected annotations.
    public FieldDescriptor buildConfig() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // For this role primary holds the platform name and secondary holds the annotation map
        // that putAnnotation fills.
        String platformName = (String) this.primary;
        // When no annotation was ever added the map is still null and the descriptor gets an empty
        // map; otherwise it gets an unmodifiable copy, so later putAnnotation calls do not change
        // a descriptor already built.
        Map<String, Object> params = (HashMap<String, Object>) this.secondary == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap<>((HashMap<String, Object>) this.secondary));
        return app.camera3.Utils.newDescriptor(platformName, params);
    }

    // Resolves the stream specs for the given use cases together with the attached surfaces.
    public SessionConfigResult buildSessionConfig(
            int cameraMode,
            UseCaseGroup ucg,
            ArrayList useCases,
            ArrayList cameraEntries,
            FeatureOptions featureOptions,
            Range fpsRange,
            boolean featureComboInvocation) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Every early exit below hands a message to u_2.p or u_2.r and returns null; zero is the
        // default for the session-type and occupancy-priority options read throughout.
        Integer zero = 0;
        // These getClass calls act only as null checks: a null use-case group, feature options or
        // frame-rate range throws NullPointerException before any work starts.
        ucg.getClass();
        featureOptions.getClass();
        fpsRange.getClass();

        ArrayList streamConfigs = new ArrayList<>();
        String cameraId = ucg.getCameraId();
        cameraId.getClass();
        // Both maps are LinkedHashMaps so they keep the order of cameraEntries; the first maps
        // each attached entry to the stream spec it already has, the second maps each new
        // StreamConfig back to its entry.
        Map outInfoToStreamConfigsMap = new LinkedHashMap<>();
        Map streamConfigToInfoMap = new LinkedHashMap<>();
        int entryCount = cameraEntries.size();
        int entryIndex = 0;
        // First phase: every attached surface in cameraEntries becomes a StreamConfig. One entry
        // lacking an attached spec, a resolution or a registered session aborts the whole build
        // with null.
        while (entryIndex < entryCount) {
            Object entry = cameraEntries.get(entryIndex);
            entryIndex++;
            CameraCapabilityInfo infoObj = (CameraCapabilityInfo) entry;
            StreamConfigs streamConfigs1 = infoObj.attachedStreamSpec;
            if (streamConfigs1 == null) {
                u_2.p(SG.d(""));
                return null;
            }

            // The CameraRegistry in secondary is required for the session lookup; its absence goes
            // to u_2.r rather than u_2.p.
            CameraRegistry registry = (CameraRegistry) this.secondary;
            if (registry == null) {
                u_2.r(SG.d(""));
                return null;
            }

            int format = infoObj.currentConfig.getInputFormat();
            Size size = infoObj.getAttachedSurfaceResolution();
            if (size == null) {
                u_2.p(SG.d(""));
                return null;
            }

            DynamicRangeSpec dynamicRange = infoObj.currentConfig.getDynamicRange();
            // The camera id is checked against the registry first, then looked up again under
            // registry.lock; a session removed between the two steps comes back as null from the
            // map and is caught just below.
            boolean known = ((Map) registry.sessions).containsKey(cameraId);
            Preconditions.checkArgument(SG.d("").concat(cameraId), known);

            CameraSession session;
            synchronized (registry.lock) {
                session = (CameraSession) ((Map) registry.sessions).get(cameraId);
            }

            if (session == null) {
                u_2.p(SG.d("").concat(cameraId));
                return null;
            }

            // The session maps camera mode, input format, resolution and the config's dynamic
            // range to the surface request that the StreamConfig carries.
            SurfaceRequestHolder surfaceRequestHolder = session.getSurfaceConfig(
                    cameraMode, format, size, dynamicRange);

            int iformat = infoObj.currentConfig.getInputFormat();
            Size size1 = infoObj.getAttachedSurfaceResolution();
            size1.getClass();
            // The dynamic range stored in the StreamConfig comes from the attached spec, not from
            // currentConfig, which only fed the surface request above.
            StreamOption attachedDynamicRange = streamConfigs1.dynamicRange;

            ArrayList sharedCaptureTypeSet = new ArrayList<>();
            // A SharedStream contributes the capture type of each child member; since the members
            // sit in a HashSet, the order of this list is not fixed. Any other entry contributes
            // only its own capture type.
            if (infoObj instanceof SharedStream) {
                for (CameraCapabilityInfo child :
                        (HashSet<CameraCapabilityInfo>) ((SharedStream) infoObj).children.members) {
                    sharedCaptureTypeSet.add(child.currentConfig.getCaptureType());
                }
            } else {
                sharedCaptureTypeSet.add(infoObj.currentConfig.getCaptureType());
            }

            CameraSpec cameraSpec = streamConfigs1.implementationOptions;
            // Session type defaults to zero, target frame rate to the unspecified range, and
            // strict frame rate to false when the config does not set them.
            int sessionType =
                    (Integer) infoObj.currentConfig.retrieveOption(OptionKeys.OPTION_SESSION_TYPE, zero);
            OptionsHolder currentOptions = infoObj.currentConfig;
            Range unspecifiedFps = StreamConfigs.FRAME_RATE_UNSPECIFIED;
            Range targetFps = (Range) currentOptions.retrieveOption(OptionKeys.OPTION_TARGET_FRAME_RATE, unspecifiedFps);
            if (targetFps == null) {
                u_2.p(SG.d(""));
                return null;
            }

            Boolean strict = (Boolean) infoObj.currentConfig.retrieveOption(OptionKeys.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
            Objects.requireNonNull(strict);
            OptionKeys currentConfig = infoObj.currentConfig;
            Size size3 = infoObj.getAttachedSurfaceResolution();
            size3.getClass();
            // valueForSize on the entry's config gives the occupied index recorded in the
            // StreamConfig for this resolution.
            int occupiedIndex = currentConfig.valueForSize(size3);

            StreamConfig streamConfig = new StreamConfig(
                    surfaceRequestHolder,
                    iformat,
                    size1,
                    attachedDynamicRange,
                    sharedCaptureTypeSet,
                    cameraSpec,
                    sessionType,
                    targetFps,
                    strict,
                    occupiedIndex);

            streamConfigs.add(streamConfig);
            streamConfigToInfoMap.put(streamConfig, infoObj);
            outInfoToStreamConfigsMap.put(infoObj, streamConfigs1);
        }

        // The pair keeps both maps: first later becomes the base of the result, second translates
        // resolved attached specs back to their entries.
        Pair pair = new Pair<>(outInfoToStreamConfigsMap, streamConfigToInfoMap);

        Object second = pair.second;
        second.getClass();
        Map finalStreamConfigToInfoMap = (Map) second;

        // Every use case should get a StreamAssignment here, with the capture mode taken from the
        // feature options (DEFAULT when unset) and the CameraStore held in primary.
        HashMap outInfoToCoordinatorOutputMap = ResolutionSelector.selectResolutions(
                useCases,
                (CaptureModeOption) featureOptions.retrieveOption(FeatureOptions.OPTION_CAPTURE_MODE, CaptureModeOption.DEFAULT),
                (CameraStore) this.primary,
                fpsRange);

        String sessionCameraId = ucg.getCameraId();
        sessionCameraId.getClass();
        Map outInfoToStreamConfigMap = new LinkedHashMap<>();
        int maxSupportedFrameRate;
        // The second phase runs only when there are new use cases; with none, the result holds
        // just the existing attached specs and the maximum supported frame rate is
        // Integer.MAX_VALUE.
        if (!useCases.isEmpty()) {
            LinkedHashMap optionKeysToInfoMap = new LinkedHashMap<>();
            LinkedHashMap optionKeysToStreamConfigsMap = new LinkedHashMap<>();

            // A NullPointerException from getSensorRect is swallowed, and the resolver is then
            // built without a converted sensor rectangle.
            Rect rect = null;
            try {
                rect = ucg.getSensorRect();
            } catch (NullPointerException e1) {
                // The sensor rectangle is optional here.
            }

            CaptureResolver streamCustomResolver =
                    new CaptureResolver(ucg, rect != null ? RectConverter.convert(rect) : null);

            int useCaseCount = useCases.size();
            int useCaseIndex = 0;
            while (useCaseIndex < useCaseCount) {
                Object useCase = useCases.get(useCaseIndex);
                useCaseIndex++;
                CameraCapabilityInfo infoObj = (CameraCapabilityInfo) useCase;
                // A use case with no assignment aborts the build; otherwise its merged config
                // becomes the key in both maps, tied to the use case and to the candidate sizes
                // the resolver returns for it.
                Object assignmentObj = outInfoToCoordinatorOutputMap.get(infoObj);
                if (assignmentObj == null) {
                    u_2.p(SG.d(""));
                    return null;
                }
                StreamAssignment assignment = (StreamAssignment) assignmentObj;
                OptionKeys key = infoObj.mergeConfigs(ucg, assignment.extendedConfig, assignment.defaultConfig);
                key.getClass();
                optionKeysToInfoMap.put(key, infoObj);
                optionKeysToStreamConfigsMap.put(key, streamCustomResolver.resolve(key));
            }

            // The resolved mode is compared later against PREVIEW and ON, both for the
            // preview-stabilization check and when counting feature combinations.
            FeatureMode stabilizationMode = FlashModeResolver.resolveFlashMode(
                    useCases, new ActionCallback(3, outInfoToCoordinatorOutputMap, ucg));
            CameraRegistry registry1 = (CameraRegistry) this.secondary;
            if (registry1 == null) {
                u_2.r(SG.d(""));
                return null;
            }

            // The StreamConfigs of the attached surfaces, in the order they were built in the
            // first phase.
            Set streamConfigInfoSet = finalStreamConfigToInfoMap.keySet();
            ArrayList streamConfigInfoList = new ArrayList<>(streamConfigInfoSet);
            // Set when any use case is a video capture; it is passed into the session config
            // holder below.
            boolean hasVideoCapture = false;
            int checkCount = useCases.size();
            for (int index = 0; index < checkCount; index++) {
                CameraCapabilityInfo candidate = (CameraCapabilityInfo) useCases.get(index);
                if (candidate != null && FlashModeResolver.isVideoCapture(candidate)) {
                    hasVideoCapture = true;
                    break;
                }
            }

            stabilizationMode.getClass();
            boolean registered = ((Map) registry1.sessions).containsKey(sessionCameraId);
            Preconditions.checkArgument(SG.d("").concat(sessionCameraId), registered);

            CameraSession session;
            synchronized (registry1.lock) {
                session = (CameraSession) ((Map) registry1.sessions).get(sessionCameraId);
            }

            if (session == null) {
                u_2.p(SG.d("").concat(sessionCameraId));
                return null;
            }

            // The preview size is recomputed under the display info lock before the size
            // definition is refreshed, so the definition built below sees the current preview
            // size.
            ResolutionNegotiator displayInfo = session.displayInfo;
            synchronized (displayInfo.lock) {
                displayInfo.previewSize = displayInfo.computePreviewSize();
            }
            // Without an existing definition the session builds one; otherwise a new definition
            // copies every field of the old one except the preview size, which comes from the
            // display info just recomputed.
            if (session.surfaceSizeDefinition == null) {
                session.refreshSurfaceSizeDefinition();
            } else {
                Size previewSize = session.displayInfo.getPreviewSize();
                Size analysisSize = session.getSurfaceSizeDefinition().analysisSize;
                LinkedHashMap s720pSizes = session.getSurfaceSizeDefinition().s720pSizeMap;
                LinkedHashMap s1440pSizes = session.getSurfaceSizeDefinition().s1440pSizeMap;
                Size recordSize = session.getSurfaceSizeDefinition().recordSize;
                LinkedHashMap maximumSizes = session.getSurfaceSizeDefinition().maximumSizeMap;
                LinkedHashMap maximum4x3Sizes = session.getSurfaceSizeDefinition().maximum4x3SizeMap;
                LinkedHashMap ultraMaximumSizes = session.getSurfaceSizeDefinition().ultraMaximumSizeMap;
                LinkedHashMap ultraHdrSizes = session.getSurfaceSizeDefinition().ultraHdrSizeMap;

                session.surfaceSizeDefinition = new ResolvedStreams(
                        analysisSize,
                        s720pSizes,
                        previewSize,
                        s1440pSizes,
                        recordSize,
                        maximumSizes,
                        maximum4x3Sizes,
                        ultraMaximumSizes,
                        ultraHdrSizes);
            }

            Range unusedDefaultRange = SizeCatalog.defaultRange;
            Iterable optionKeySet = optionKeysToStreamConfigsMap.keySet();
            optionKeySet.getClass();
            int attachedCapacity = z5.l_2.g(streamConfigInfoList);
            ArrayList sessionTypes = new ArrayList<>(attachedCapacity);
            int attachedCount = streamConfigInfoList.size();
            for (int index = 0; index < attachedCount; index++) {
                sessionTypes.add(Integer.valueOf(((StreamConfig) streamConfigInfoList.get(index)).sessionType));
            }
            int configCapacity = z5.l_2.g(optionKeySet);
            ArrayList configSessionTypes = new ArrayList<>(configCapacity);
            for (OptionKeys config : (Iterable<OptionKeys>) optionKeySet) {
                Integer sessionType = (Integer) config.retrieveOption(OptionKeys.OPTION_SESSION_TYPE, zero);
                sessionType.getClass();
                configSessionTypes.add(sessionType);
            }
            // Session types of the attached surfaces, followed by those of the merged use-case
            // configs.
            ArrayList allSessionTypes = ListOps.plus(sessionTypes, configSessionTypes);

            // Session type 1 must then be shared by every surface.
            boolean sessionTypeOne = false;
            int typeCount = allSessionTypes.size();
            for (int index = 0; index < typeCount; index++) {
                if (((Number) allSessionTypes.get(index)).intValue() == 1) {
                    sessionTypeOne = true;
                    break;
                }
            }
            // Example: types [1, 1] pass, [0, 1] return null at the first element, and [0, 0] skip
            // this check because no 1 is present.
            if (sessionTypeOne && !allSessionTypes.isEmpty()) {
                for (int index = 0; index < typeCount; index++) {
                    if (((Number) allSessionTypes.get(index)).intValue() != 1) {
                        u_2.p(SG.d(""));
                        return null;
                    }
                }
            }

            Map mapOfUseCaseStreamSizes;
            // With session type 1, candidate sizes are narrowed in two steps: all configs'
            // candidates are flattened and kept only if the catalog's supportedSizes list contains
            // them, then each config's own list keeps only those survivors. A config can end up
            // with an empty list. Other session types reuse the candidate map unchanged, as the
            // same object.
            if (sessionTypeOne) {
                SizeCatalog sizeCatalog = session.sizeCatalog;
                sizeCatalog.getClass();
                Iterable sizesListFromOutputFormats =
                        SizeCatalog.flatten(ListOps.toList(optionKeysToStreamConfigsMap.values()));
                ArrayList supportedSizes = new ArrayList<>();
                for (Object candidate : sizesListFromOutputFormats) {
                    Size candidateSize = (Size) candidate;
                    if (((List) sizeCatalog.supportedSizes.getValue()).contains(candidateSize)) {
                        supportedSizes.add(candidate);
                    }
                }
                int capacity = MapUtils.capacity(optionKeysToStreamConfigsMap.size());
                mapOfUseCaseStreamSizes = new LinkedHashMap<>(capacity);
                // Entries are copied in the original map's iteration order, so config order
                // survives the filtering.
                for (Map.Entry sizesEntry : (Set<Map.Entry>) optionKeysToStreamConfigsMap.entrySet()) {
                    Object entryKey = sizesEntry.getKey();
                    Iterable sizes = (List) sizesEntry.getValue();
                    ArrayList filteredSizes = new ArrayList<>();
                    for (Object candidate : sizes) {
                        if (supportedSizes.contains((Size) candidate)) {
                            filteredSizes.add(candidate);
                        }
                    }
                    mapOfUseCaseStreamSizes.put(entryKey, filteredSizes);
                }
            } else {
                mapOfUseCaseStreamSizes = optionKeysToStreamConfigsMap;
            }

            // Map keys are unique, so indexOf on this list returns each config's own position,
            // which the priority order below relies on.
            List updatedCameraInfoList = ListOps.toList(mapOfUseCaseStreamSizes.keySet());
            ArrayList useCasesPriorityOrder = new ArrayList<>();
            ArrayList priorityValues = new ArrayList<>();
            // Distinct occupancy priorities in first-seen order, each defaulting to zero.
            for (OptionKeys cameraCapabilityInfo : (List<OptionKeys>) updatedCameraInfoList) {
                Integer priority = (Integer) cameraCapabilityInfo.retrieveOption(
                        OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, zero);
                priority.getClass();
                if (!priorityValues.contains(priority)) {
                    priorityValues.add(priority);
                }
            }

            // Sorting then reversing leaves the priorities in descending order. Example: configs
            // A(0), B(2), C(0) give distinct [0, 2], reversed to [2, 0], so the index order
            // becomes [1, 0, 2]; ties keep list order.
            if (priorityValues.size() > 1) {
                Collections.sort(priorityValues);
            }
            Collections.reverse(priorityValues);
            // Indices of the configs, highest occupancy priority first.
            int priorityCount = priorityValues.size();
            for (int index = 0; index < priorityCount; index++) {
                int priorityValue = ((Number) priorityValues.get(index)).intValue();
                Iterator configIterator = updatedCameraInfoList.iterator();
                while (configIterator.hasNext()) {
                    OptionsHolder cameraCapabilityInfo = (OptionKeys) configIterator.next();
                    if (priorityValue == ((Integer) cameraCapabilityInfo.retrieveOption(
                            OptionKeys.OPTION_SURFACE_OCCUPANCY_PRIORITY, zero)).intValue()) {
                        useCasesPriorityOrder.add(Integer.valueOf(updatedCameraInfoList.indexOf(cameraCapabilityInfo)));
                    }
                }
            }

            // Dynamic ranges are resolved from the attached StreamConfigs together with the
            // configs visited in priority order.
            LinkedHashMap resolvedDynamicRanges =
                    session.dynamicRangeResolver.resolve(streamConfigInfoList, updatedCameraInfoList, useCasesPriorityOrder);
            if (Logger2.isDebugLoggable(SG.d(""))) {
                String tag = SG.d("");
                String prefix = SG.d("");
                Log.d(tag, new StringBuilder(prefix).append(resolvedDynamicRanges).toString());
            }

            // Ultra HDR counts as on when any attached StreamConfig or any merged config uses
            // ImageFormat.JPEG_R; the second scan is skipped once the first finds one.
            boolean ultraHdrOn = false;
            for (int index = 0; index < attachedCount; index++) {
                if (((StreamConfig) streamConfigInfoList.get(index)).imageFormat == ImageFormat.JPEG_R) {
                    ultraHdrOn = true;
                    break;
                }
            }
            if (!ultraHdrOn) {
                Iterator keyIterator = mapOfUseCaseStreamSizes.keySet().iterator();
                while (keyIterator.hasNext()) {
                    if (((OptionKeys) keyIterator.next()).getInputFormat() == ImageFormat.JPEG_R) {
                        ultraHdrOn = true;
                        break;
                    }
                }
            }

            // Strict frame rate must agree across every attached surface and every merged config;
            // the first disagreement goes to u_2.r and returns null. The value stays null only if
            // both lists were empty.
            Boolean sharedStrictFrameRate = null;
            for (int index = 0; index < attachedCount; index++) {
                boolean strictRequired = ((StreamConfig) streamConfigInfoList.get(index)).strictFrameRateRequired;
                if (sharedStrictFrameRate != null && !sharedStrictFrameRate.equals(strictRequired)) {
                    u_2.r(SG.d(""));
                    return null;
                }
                sharedStrictFrameRate = strictRequired;
            }
            for (OptionKeys config : (List<OptionKeys>) updatedCameraInfoList) {
                Boolean strictRequired = (Boolean) config.retrieveOption(OptionKeys.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
                Objects.requireNonNull(strictRequired);
                if (sharedStrictFrameRate != null && !sharedStrictFrameRate.equals(strictRequired)) {
                    u_2.r(SG.d(""));
                    return null;
                }
                sharedStrictFrameRate = strictRequired;
            }

            boolean strictFpsRequired;
            if (sharedStrictFrameRate != null) {
                strictFpsRequired = sharedStrictFrameRate;
            } else {
                strictFpsRequired = false;
            }

            // Starting from the unspecified range, each attached target range is folded in, then
            // each config's target in priority order, through CameraSession.mergeRange with the
            // shared strictness flag.
            Range featureFrameRate = StreamConfigs.FRAME_RATE_UNSPECIFIED;
            featureFrameRate.getClass();
            for (int index = 0; index < attachedCount; index++) {
                Range attachedRange = ((StreamConfig) streamConfigInfoList.get(index)).targetFrameRate;
                attachedRange.getClass();
                featureFrameRate = CameraSession.mergeRange(attachedRange, featureFrameRate, strictFpsRequired);
            }
            int indexCount = useCasesPriorityOrder.size();
            for (int index = 0; index < indexCount; index++) {
                OptionsHolder config = (OptionKeys) updatedCameraInfoList.get(
                        ((Number) useCasesPriorityOrder.get(index)).intValue());
                Range unspecifiedRange = StreamConfigs.FRAME_RATE_UNSPECIFIED;
                Range requestedRange = (Range) config.retrieveOption(OptionKeys.OPTION_TARGET_FRAME_RATE, unspecifiedRange);
                requestedRange.getClass();
                featureFrameRate = CameraSession.mergeRange(requestedRange, featureFrameRate, strictFpsRequired);
            }

            boolean strictFrameRate = Boolean.valueOf(strictFpsRequired);
            boolean previewStabilizationOn = stabilizationMode == FeatureMode.PREVIEW;

            if (Logger2.isDebugLoggable(SG.d(""))) {
                String tag = SG.d("");
                String prefix = SG.d("");
                Log.d(tag, new StringBuilder(prefix).append(session.featureComboSupported).append(SG.d(""))
                        .append(featureComboInvocation).toString());
            }

            // Preview stabilization with a feature-combination request on a session that does not
            // support combinations returns null before any spec is resolved.
            if (previewStabilizationOn && !session.featureComboSupported && featureComboInvocation) {
                u_2.p(SG.d(""));
                return null;
            }

            featureFrameRate.getClass();
            // Bit depth defaults to 8 and becomes 10 as soon as any resolved dynamic range has a
            // bit depth of 10; other depths leave it at 8.
            int requiredMaxBitDepth = 8;
            Iterator rangeIterator = resolvedDynamicRanges.values().iterator();
            while (rangeIterator.hasNext()) {
                if (((StreamOption) rangeIterator.next()).bitDepth == 10) {
                    requiredMaxBitDepth = 10;
                    break;
                }
            }

            SessionConfigHolder sessionConfigHolder = new SessionConfigHolder(
                    cameraMode,
                    requiredMaxBitDepth,
                    hasVideoCapture,
                    stabilizationMode,
                    ultraHdrOn,
                    sessionTypeOne,
                    featureComboInvocation,
                    false,
                    featureFrameRate,
                    strictFrameRate);

            // The session holds this config before the strategy is chosen; each branch below
            // replaces it with a copy, so after resolution the session keeps the config of the
            // last attempt.
            session.setConfig(sessionConfigHolder);

            Collection dynamicRanges = resolvedDynamicRanges.values();
            FeatureComboMode comboModeSupportedType;
            if (!featureComboInvocation) {
                comboModeSupportedType = FeatureComboMode.WITHOUT_FEATURE_COMBO;
            } else {
                // Feature combinations are counted: one each for an HDR dynamic range, an upper
                // frame rate of exactly 60, stabilization ON or PREVIEW, and ultra HDR. Example:
                // HDR at 30 fps counts 1, so the fallback strategy is used; HDR at 60 fps counts 2
                // and resolves with combinations directly; a count of zero resolves without them.
                int featureComboNumber = dynamicRanges.contains(StreamOption.HDR) ? 1 : 0;
                Integer upper = (Integer) featureFrameRate.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureComboNumber++;
                }
                if (stabilizationMode == FeatureMode.ON || stabilizationMode == FeatureMode.PREVIEW) {
                    featureComboNumber++;
                }
                if (ultraHdrOn) {
                    featureComboNumber++;
                }

                if (featureComboNumber > 1) {
                    comboModeSupportedType = FeatureComboMode.WITH_FEATURE_COMBO;
                } else if (featureComboNumber == 1) {
                    comboModeSupportedType = FeatureComboMode.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    comboModeSupportedType = FeatureComboMode.WITHOUT_FEATURE_COMBO;
                }
            }

            String comboTag = SG.d("");
            if (Logger2.isDebugLoggable(comboTag)) {
                String prefix = SG.d("");
                Log.d(comboTag, new StringBuilder(prefix).append(comboModeSupportedType).toString());
            }

            CaptureSessionResult captureSessionResult;
            switch (comboModeSupportedType) {
                case WITHOUT_FEATURE_COMBO: {
                    // Resolves once without combinations; this copy passes false and null, like
                    // the first attempt of the fallback branch.
                    SessionConfigHolder withoutCombo = SessionConfigHolder.copy(sessionConfigHolder, false, null, 895);
                    session.setConfig(withoutCombo);
                    captureSessionResult = session.resolveSpecs(
                            withoutCombo,
                            streamConfigInfoList,
                            mapOfUseCaseStreamSizes,
                            updatedCameraInfoList,
                            useCasesPriorityOrder,
                            resolvedDynamicRanges);
                    break;
                }
                case WITH_FEATURE_COMBO: {
                    if (featureComboInvocation) {
                        Range unspecifiedRange = StreamConfigs.FRAME_RATE_UNSPECIFIED;
                    }
                    // Only this copy carries the merged featureFrameRate; the other copies pass
                    // null in its place.
                    SessionConfigHolder withCombo = SessionConfigHolder.copy(sessionConfigHolder, true, featureFrameRate, 639);
                    session.setConfig(withCombo);
                    captureSessionResult = session.resolveSpecs(
                            withCombo,
                            streamConfigInfoList,
                            mapOfUseCaseStreamSizes,
                            updatedCameraInfoList,
                            useCasesPriorityOrder,
                            resolvedDynamicRanges);
                    break;
                }
                case WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT: {
                    IllegalArgumentException failure;
                    // Fallback path: an IllegalArgumentException from the first attempt is kept
                    // and logged at debug level, then resolution is retried with the combination
                    // copy. Any other exception, or a failure of the retry, propagates to the
                    // caller.
                    try {
                        SessionConfigHolder withoutCombo = SessionConfigHolder.copy(sessionConfigHolder, false, null, 895);
                        session.setConfig(withoutCombo);
                        captureSessionResult = session.resolveSpecs(
                                withoutCombo,
                                streamConfigInfoList,
                                mapOfUseCaseStreamSizes,
                                updatedCameraInfoList,
                                useCasesPriorityOrder,
                                resolvedDynamicRanges);
                        break;
                    } catch (IllegalArgumentException e) {
                        failure = e;
                    }
                    if (Logger2.isDebugLoggable(comboTag)) {
                        Log.d(comboTag, SG.d(""), failure);
                    }
                    SessionConfigHolder withCombo = SessionConfigHolder.copy(sessionConfigHolder, true, null, 895);
                    session.setConfig(withCombo);
                    captureSessionResult = session.resolveSpecs(
                            withCombo,
                            streamConfigInfoList,
                            mapOfUseCaseStreamSizes,
                            updatedCameraInfoList,
                            useCasesPriorityOrder,
                            resolvedDynamicRanges);
                    break;
                }
                default:
                    Assertions.unreachable();
                    return null;
            }

            // useCaseSpecs is keyed by merged config and attachedSpecs by StreamConfig; both are
            // translated back to the original entries below.
            LinkedHashMap streamConfigSizeMap = captureSessionResult.useCaseSpecs;
            LinkedHashMap streamConfigStringMap = captureSessionResult.attachedSpecs;
            maxSupportedFrameRate = captureSessionResult.maxSupportedFrameRate;

            // Each merged config maps back to its use case; a config without a resolved spec
            // aborts with null.
            for (Map.Entry streamConfigToOptionKey : (Set<Map.Entry>) optionKeysToInfoMap.entrySet()) {
                Object useCase = streamConfigToOptionKey.getValue();
                Object streamSpec = streamConfigSizeMap.get(streamConfigToOptionKey.getKey());
                if (streamSpec == null) {
                    u_2.p(SG.d(""));
                    return null;
                }
                outInfoToStreamConfigMap.put(useCase, streamSpec);
            }
            // Attached specs are kept only for StreamConfigs built in the first phase; other keys
            // are ignored, and a known key mapped to null aborts.
            for (Map.Entry streamConfigStringEntry : (Set<Map.Entry>) streamConfigStringMap.entrySet()) {
                if (finalStreamConfigToInfoMap.containsKey(streamConfigStringEntry.getKey())) {
                    Object newOutStreamConfigs = finalStreamConfigToInfoMap.get(streamConfigStringEntry.getKey());
                    if (newOutStreamConfigs == null) {
                        u_2.p(SG.d(""));
                        return null;
                    }
                    outInfoToStreamConfigMap.put(newOutStreamConfigs, streamConfigStringEntry.getValue());
                }
            }
        } else {
            maxSupportedFrameRate = Integer.MAX_VALUE;
        }

        Object first = pair.first;
        first.getClass();
        Map infoToSurfaceSizeMap = (Map) first;
        // The result starts from the attached entries' existing specs, then putAll lets newly
        // resolved specs replace them for any entry present in both.
        AbstractMap infoSizeMap = new LinkedHashMap<>(infoToSurfaceSizeMap);
        infoSizeMap.putAll(outInfoToStreamConfigMap);
        return new SessionConfigResult(maxSupportedFrameRate, infoSizeMap);
    }

    // Takes the restored bundle stored under the key, dropping the state once it is empty.
    public Bundle consumeRestoredState(String key) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // primary is the saved-state registry; nothing is returned until it reports restored.
        StateRegistry registry = (StateRegistry) this.primary;
        if (!registry.restored) {
            u_2.r(SG.d(""));
            return null;
        }
        Bundle bundle = registry.restoredState;
        if (bundle == null) return null;
        // A missing key gives null, and the remove below then changes nothing.
        Bundle result = bundle.containsKey(key) ? BundleReader.read(key, bundle) : null;
        bundle.remove(key);
        // Once the last key is taken the bundle is dropped, so later calls return null at the
        // check above. Example: keys {a, b}; taking a leaves {b}, taking b empties the bundle and
        // clears restoredState.
        if (bundle.isEmpty()) registry.restoredState = null;
        return result;
    }

    // Keeps the sink for later events.
    @Override
    public void setEventSink(EventSink sink) {
        // Replaces any earlier sink in primary; secondary is left unchanged.
        this.primary = sink;
    }

    // Lazily discovers the CCT backend declared in manifest metadata and
    // instantiates the requested backend via reflection.
    public CctBackendFactory findBackendFactory(String str) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        String fieldVar = SG.d("");
        String TAG = SG.d("");

        // Lazy discovery of the backend-name -> factory-class-name map; cached in
        // the discovery-map field for subsequent calls.
        if ((Map) this.secondary == null) {
            // Discovery runs only while secondary is null: primary must be a Context, and the
            // resulting map is cached in secondary even when empty, so a missing service or
            // metadata bundle is not retried.
            Bundle bundle = null;
            Context context = (Context) this.primary;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w(TAG, SG.d(""));
                } else {
                    ComponentName componentName = new ComponentName(context, TransportBackendDiscovery.class);
                    // GET_META_DATA is needed for the returned ServiceInfo to carry its metaData
                    // bundle; a missing component is logged and treated as no metadata.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w(TAG, SG.d(""));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, SG.d(""));
            }

            Map<String, String> map;
            if (bundle == null) {
                Log.w(TAG, SG.d(""));
                map = Collections.emptyMap();
            } else {
                HashMap<String, String> fullyQualifiedNameMap = new HashMap<>();
                // Only String values under keys with the expected prefix are read. Each trimmed,
                // non-empty piece of the value becomes a lookup key, mapped to the metadata key
                // with its first 8 characters dropped, and that remainder is the class name loaded
                // below. Bundle key order is unspecified, so when two keys list the same piece,
                // which one wins is not fixed.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if ((value instanceof String) && key.startsWith(SG.d(""))) {
                        for (String qualifiedBackendName : ((String) value).split("", -1)) {
                            qualifiedBackendName = qualifiedBackendName.trim();
                            if (!qualifiedBackendName.isEmpty()) {
                                String backendName = key.substring(8);
                                fullyQualifiedNameMap.put(qualifiedBackendName, backendName);
                            }
                        }
                    }
                }
                map = fullyQualifiedNameMap;
            }
            this.secondary = map;
        }

        // An unknown backend name returns null without any reflection.
        String factoryClassName = (String) ((Map) this.secondary).get(str);
        if (factoryClassName == null) {
            return null;
        }

        // The named class must be a CctBackendFactory with an accessible no-argument constructor;
        // a class of another type makes asSubclass throw ClassCastException, which is not among
        // the caught types and reaches the caller.
        try {
            return (CctBackendFactory) Class.forName(factoryClassName)
                    .asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, new StringBuilder(SG.d(""))
                            .append(factoryClassName)
                            .append(SG.d(""))
                            .toString(),
                    e);
        } catch (IllegalAccessException e) {
            Log.w(TAG, new StringBuilder(fieldVar)
                    .append(factoryClassName)
                    .append("")
                    .toString(), e);
        } catch (InstantiationException e) {
            Log.w(TAG, new StringBuilder(fieldVar)
                    .append(factoryClassName)
                    .append("")
                    .toString(), e);
        } catch (NoSuchMethodException e) {
            Log.w(TAG, fieldVar.concat(factoryClassName), e);
        } catch (InvocationTargetException e) {
            Log.w(TAG, fieldVar.concat(factoryClassName), e);
        }
        // Each caught reflection failure is logged with its cause, and the caller gets null, the
        // same as for an unknown name.
        return null;
    }

    // Key generation spec for the stored alias, valid between the two dates.
    public KeyGenParameterSpec buildKeySpec(Calendar startDate, Calendar endDate) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // primary holds the key-store alias, shared with the wrap, unwrap and delete methods of
        // this role.
        String alias = (String) this.primary;
        // The key may encrypt and decrypt; its certificate gets serial number 1 and is valid from
        // startDate to endDate, each read as its current time value.
        return new KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal(Utils.concatTwo("", alias)))
                .setDigests(SG.d(""))
                .setBlockModes("ECB")
                .setEncryptionPaddings(SG.d(""))
                .setCertificateSerialNumber(BigInteger.valueOf(1L))
                .setCertificateNotBefore(startDate.getTime())
                .setCertificateNotAfter(endDate.getTime())
                .build();
    }

    // Tells every registered state callback that the session closed.
    public void notifySessionClosed(String cameraId) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The camera id is only null-checked; the callbacks receive the CameraBinding held in
        // primary, as set up by the kind-24 constructor.
        cameraId.getClass();
        Iterator<CameraCaptureSession.StateCallback> it =
                ((List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks).iterator();
        // A callback that throws ends the loop, leaving the remaining callbacks unnotified.
        while (it.hasNext()) {
            it.next().onClosed((CameraBinding) this.primary);
        }
    }

    // Tells every registered state callback that configuring failed.
    public void notifyConfigureFailed(String cameraId) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        cameraId.getClass();
        // Same fan-out as notifySessionClosed: every callback in the list, in list order, gets the
        // binding from primary.
        Iterator<CameraCaptureSession.StateCallback> it =
                ((List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks).iterator();
        while (it.hasNext()) {
            it.next().onConfigureFailed((CameraBinding) this.primary);
        }
    }

    // Tells every registered state callback that the session is configured.
    public void notifyConfigured(String cameraId) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        cameraId.getClass();
        // As in the other two notifiers, the list is read from the CallbackList in secondary at
        // call time, so callbacks added before this call are included.
        Iterator<CameraCaptureSession.StateCallback> it =
                ((List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks).iterator();
        while (it.hasNext()) {
            it.next().onConfigured((CameraBinding) this.primary);
        }
    }

    // Clears the gate and hands the value to the wrapper.
    public void resetWith(String setting) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The gate in primary is cleared first, virtual-device flag off and capabilities null, and
        // only then does the wrapper in secondary receive the setting.
        DeviceFeatureGate dm = (DeviceFeatureGate) this.primary;
        dm.virtualDevice = false;
        dm.capabilities = null;
        TaggedWrapper cp = (TaggedWrapper) this.secondary;
        cp.answerPermissionRequest(setting);
    }

    // Posts the loaded typeface, or the failure code, to the executor.
    public void dispatchFontResult(FontLoadResult result) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        MainExecutor executor = (MainExecutor) this.secondary;
        TaggedWrapper mForm = (TaggedWrapper) this.primary;
        // A result code of 0 posts the typeface; any other code posts a failure task carrying that
        // code, both through the executor in secondary.
        int code = result.resultCode;
        if (code == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new DispatchTask(6, mForm, typeface));
        } else {
            executor.execute(new FontFailureTask(mForm, code));
        }
    }

    // Keeps a copy of the motion event under a new id until pollEvent hands it back.
    public TouchEvent track(MotionEvent event) {
        // MotionEvent.obtain copies the event, so the caller may recycle its own instance; the
        // copy is stored under the new id, and the id is queued so pollEvent can discard older
        // entries in ascending order.
        TouchEvent id = TouchEvent.createUnique();
        ((LongSparseArray<Object>) this.primary).put(id.id, MotionEvent.obtain(event));
        ((PriorityQueue<Long>) this.secondary).add(id.id);
        return id;
    }

    // Drain stale events (timestamp < target) and return the event at target's
    // timestamp (or null if absent).
    public MotionEvent pollEvent(TouchEvent touchEvent2) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Example: queued ids [3, 5, 8]; polling 5 removes 3 from both structures, takes 5 off the
        // queue and returns its event, leaving [8]. Polling 4 instead removes 3, leaves 5 queued
        // and returns null.
        long l = touchEvent2.id;

        LongSparseArray<Object> map = (LongSparseArray<Object>) this.primary;
        PriorityQueue<Long> heap = (PriorityQueue<Long>) this.secondary;

        while (!heap.isEmpty() && heap.peek() < l) {
            map.remove(heap.poll());
        }
        // Comparing the queue head with the primitive l unboxes the Long, so the test is numeric
        // rather than by reference.
        if (!heap.isEmpty() && heap.peek() == l) {
            heap.poll();
        }
        // LongSparseArray.get returns null for an id that was never tracked or was already taken,
        // and the remove is then harmless.
        MotionEvent event = (MotionEvent) map.get(l);
        map.remove(l);
        return event;
    }

    // Posts the map to the main looper.
    public void postOnMainThread(Map map) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // A new Handler on the main looper posts the task; this method returns before the map is
        // handled, and the task holds a reference to this hub.
        new Handler(Looper.getMainLooper())
                .post(new DispatchTask(0, this, map));
    }

    // Registers a provider under a key that must not be taken yet.
    public void registerListener(String listenerId, ActivityListener listener) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // A null listener throws NullPointerException before the lock is taken.
        listener.getClass();
        StateRegistry sv = (StateRegistry) this.primary;
        // The duplicate check and the insert share one lock, so two threads cannot both register
        // the same id; a duplicate throws IllegalArgumentException and keeps the first provider.
        synchronized (sv.lock) {
            if (sv.providers.containsKey(listenerId)) {
                String errorMessage = SG.d("");
                throw new IllegalArgumentException(errorMessage);
            }
            sv.providers.put(listenerId, listener);
        }
    }

    // Records androidx.lifecycle.i_2 by name while saving is allowed.
    public void registerLifecycleObserver() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Registration happens only while the registry in primary allows saving; otherwise a
        // message goes to u_2.r and nothing is recorded.
        if (((StateRegistry) this.primary).savingAllowed) {
            // The name list is created on first use and kept in secondary for later calls.
            ObserverNames sc = (ObserverNames) this.secondary;
            if (sc == null) {
                sc = new ObserverNames(this);
            }
            this.secondary = sc;
            // The class must declare a no-argument constructor; without one the
            // IllegalArgumentException names the class and carries the lookup failure as its
            // cause.
            try {
                i_2.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                String name = i_2.class.getSimpleName();
                String prefix = SG.d("");
                String message = new StringBuilder(prefix)
                        .append(name)
                        .append(SG.d(""))
                        .toString();
                throw new IllegalArgumentException(message, e);
            }

            ObserverNames sc1 = (ObserverNames) this.secondary;
            if (sc1 != null) {
                sc1.classNames.add(i_2.class.getName());
            }
        } else {
            String msg = SG.d("");
            u_2.r(msg);
        }
    }

    // Applies the requested locale to the static default and the setting
    // context's configuration.
    public void setLocale(Locale locale) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Locale.setDefault changes the default for the whole process, not just this context.
        Locale.setDefault(locale);
        Context context = (Context) this.secondary;
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        // The created configuration context is discarded.
        context.createConfigurationContext(config);
    }

    // Stores the annotation by its type, creating the map on first use.
    public void putAnnotation(Annotation annotation) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The map is created lazily, so buildConfig sees null until the first annotation; a second
        // annotation of the same type replaces the first.
        if (this.secondary == null) {
            this.secondary = new HashMap<Class<? extends Annotation>, Annotation>();
        }
        ((HashMap<Class<? extends Annotation>, Annotation>) this.secondary)
                .put(annotation.annotationType(), annotation);
    }

    // Fails the pending entries with the status; when the flag is false only
    // entries marked true are touched.
    public void dispatchStatus(boolean isSuccess, Status status) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        HashMap successMapCopy;
        // Each synchronized map is copied while holding its own monitor, the lock
        // Collections.synchronizedMap uses, so the loops below run on snapshots without holding
        // any lock.
        synchronized ((Map) this.primary) {
            successMapCopy = new HashMap<>((Map) this.primary);
        }
        HashMap failureMapCopy;
        synchronized ((Map) this.secondary) {
            failureMapCopy = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry next : (Set<Map.Entry>) successMapCopy.entrySet()) {
            // With isSuccess false, entries whose flag is false are skipped; with isSuccess true,
            // every entry is processed.
            if (!isSuccess && !(Boolean) next.getValue()) {
                continue;
            }
            // The first entry of primary that is not skipped ends the call after
            // Assertions.fail(), so secondary is not visited in that case.
            next.getKey().getClass();
            Assertions.fail();
            return;
        }
        for (Map.Entry next : (Set<Map.Entry>) failureMapCopy.entrySet()) {
            if (!isSuccess && !(Boolean) next.getValue()) {
                continue;
            }
            // Keys are completion sources; each gets an ApiException wrapping the status through
            // trySetException, and this method leaves the entries in the map.
            TaskCompletionSource source = (TaskCompletionSource) next.getKey();
            source.trySetException(new ApiException(status));
        }
    }

    // Closes the frame when the dispatcher is closed, otherwise hands it on.
    @Override
    public void accept(Object object) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        SurfaceOutput output = (SurfaceOutput) object;
        output.getClass();
        // The dispatcher is the target of the CaptureResolver held in secondary.
        SurfaceProcessor imageCallbackDispatcher =
                (SurfaceProcessor) ((CaptureResolver) this.secondary).target;
        // After a release request, each incoming output is closed at once and never submitted.
        if (imageCallbackDispatcher.releaseRequested.get()) {
            output.close();
            return;
        }
        DispatchTask fetchResult = new DispatchTask(18, imageCallbackDispatcher, output);
        Objects.requireNonNull(output);
        // Otherwise the output goes to the dispatcher as a task, paired with a second task built
        // on the same output.
        imageCallbackDispatcher.submit(fetchResult, new DispatchTask2(7, output));
    }

    // Loads the rows for the criteria and attaches their key/value pairs.
    @Override
    public Object apply(Object object) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Built by queryRows with the store and criteria; the argument is the open database handed
        // in by the store's transaction.
        SqlTagStore store = (SqlTagStore) this.primary;
        QueryCriteria sqlQuery = (QueryCriteria) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) object;
        SqlColumns columns = SqlTagStore.schema;
        store.getClass();

        ArrayList matches = new ArrayList<>();
        // Without a matching id the list stays empty and only the key/value query below runs.
        Long id = SqlTagStore.findId(database, sqlQuery);
        if (id != null) {
            String secondToLastCol = SG.d("");
            String targetCol = SG.d("");
            String[] columns3 = {
                    "",
                    SG.d(""),
                    SG.d(""),
                    SG.d(""),
                    SG.d(""),
                    SG.d(""),
                    secondToLastCol,
                    targetCol
            };
            String[] whereArgs = new String[]{id.toString()};
            // The configured limit bounds how many rows this query returns.
            String limitClause = String.valueOf(store.config.limit);
            Cursor cursor = database.query(
                    SG.d(""),
                    columns3, SG.d(""), whereArgs,
                    null, null, null, limitClause);
            // Rows read from the cursor go to a resolver that receives the store, the list to fill
            // and the criteria.
            SqlTagStore.consume(
                    cursor,
                    new CaptureResolver(store, matches, sqlQuery, 13));
        }

        // Fetch the key/value rows for all matches in one query.
        HashMap facetValueGroupsByParent = new HashMap<>();
        // The selection lists match ids separated by commas and closes with a parenthesis.
        // Example: ids 4, 7, 9 append 4,7,9) after the prefix; with no matches only the closing
        // parenthesis follows the prefix, and the query still runs.
        StringBuilder inClause = new StringBuilder(SG.d(""));
        for (int i = 0; i < matches.size(); i++) {
            inClause.append(((RowRecord) matches.get(i)).id);
            if (i < matches.size() - 1) {
                inClause.append(',');
            }
        }
        inClause.append(')');
        String specColumn = SG.d("");
        String pk = SG.d("");

        String[] linkedTagJoin = {
                SG.d(""),
                specColumn,
                pk
        };
        String selection = inClause.toString();
        Cursor cursor = database.query(
                SG.d(""),
                linkedTagJoin,
                selection,
                null,
                null,
                null,
                null);
        // The collector groups the key/value rows by parent row id into facetValueGroupsByParent.
        MapCollector collector = new MapCollector(facetValueGroupsByParent);
        SqlTagStore.consume(cursor, collector);

        ListIterator listIterator = matches.listIterator();
        while (listIterator.hasNext()) {
            RowRecord record = (RowRecord) listIterator.next();
            long rowId = record.id;
            // Rows without key/value entries keep their original record.
            if (!facetValueGroupsByParent.containsKey(rowId)) {
                continue;
            }

            // The record's result is copied into a builder and every key/value pair is added; set
            // then replaces the record in place, keeping list order and size.
            ComponentRegistry registry = record.result.toBuilder();
            for (RowValue row : (Set<RowValue>) facetValueGroupsByParent.get(rowId)) {
                registry.put(row.key, row.value);
            }

            QueryCriteria originalSql = record.criteria;

            QueryResult newSupportedModel = registry.build();
            listIterator.set(new RowRecord(rowId, originalSql, newSupportedModel));
        }

        return matches;
    }

    // Sets the zoom ratio when it lies inside the zoom range.
    @Override
    public b0_2 createZoomRequest(float zoomRatio, CaptureSessionHolder template) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        template.getClass();
        // Bounds are inclusive. Example: with a range of 1.0 to 8.0, a ratio of 8.0 is accepted
        // while 0.5 goes to u_2.p and returns null.
        float minZoom = getMinZoom();
        if (zoomRatio <= getMaxZoom() && minZoom <= zoomRatio) {
            core.Pair[] pairs = new core.Pair[1];
            CaptureRequest.Key zoomKey = MetadataKeys.zoomRatioKey();
            pairs[0] = new core.Pair(zoomKey, zoomRatio);
            // The parameter map starts with just the zoom ratio and is sized for one entry.
            LinkedHashMap things = new LinkedHashMap<>(MapUtils.capacity(1));
            MapUtils.putAll(things, pairs);

            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34) {
                // The settings override is only available from API 34.
                CharacteristicsKeys characteristicsKeys = CharacteristicsWrapper.Companion;
                CharacteristicsWrapper characteristics = ((ConfigHolder) this.primary).characteristics;
                characteristicsKeys.getClass();
                characteristics.getClass();
                if (sdkInt >= 34) {
                    CameraCharacteristics.Key key = SensorKeys.availableSettingsOverridesKey();
                    key.getClass();
                    // The override entry is added only when the characteristics report an
                    // overrides array and the check on it passes; otherwise the request carries
                    // the zoom ratio alone.
                    int[] availableOverrides = (int[]) ((CharacteristicsReader) characteristics).get(key);
                    if (availableOverrides != null && z5.h_2.b(1, availableOverrides)) {
                        things.put(SensorKeys.settingsOverrideKey(), 1);
                    }
                }
            }

            // The parameters are added to the template through addParameters, whose result is
            // returned.
            return CaptureSessionHolder.addParameters(template, things);
        }
        u_2.p(SG.d(""));
        return null;
    }

    // Sends the touch to the controller that owns the view.
    @Override
    public void dispatchViewEvent(ViewEventMessage msg) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Ownership rule shared by the per-view calls: when the object in secondary returns a view
        // for the id, the call goes through its j0, otherwise through p0 of the object in primary.
        s_2 activityPlugins = (s_2) this.secondary;
        if (activityPlugins.p(msg.viewId) != null) {
            activityPlugins.j0.c(msg);
        } else {
            ((t_2) this.primary).p0.c(msg);
        }
    }

    /**
     * Always goes to p0 of the object in primary, without an ownership check.
     */
    @Override
    public void dispatchViewMessage(ViewCreateMessage msg) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        ((t_2) this.primary).p0.d(msg);
    }

    // Stores the flag on the first controller.
    @Override
    public void setFlagEnabled(boolean flag) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        ((t_2) ((t_2) this.primary).p0.U).k0 = flag;
    }

    // Hands the same delegate to both controllers.
    @Override
    public void f(io.flutter.view.m_2 delegate) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The same delegate object is stored in both slots' targets, so they share it.
        t_2 platformViews = (t_2) this.primary;
        platformViews.b0.a = delegate;
        s_2 activityDelegate = (s_2) this.secondary;
        activityDelegate.a0.a = delegate;
    }

    // Upper bound of the zoom range.
    @Override
    public float getMaxZoom() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The zoom range lives in secondary; a null upper bound throws NullPointerException at
        // getClass.
        Comparable upper = ((Range) this.secondary).getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    @Override
    public Object get() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // A new BackendRegistry is built on each call from the context in primary's holder and the
        // value produced by the wrapper in secondary.
        Context cid = (Context) ((ContextHolder) this.primary).instance;
        TaggedWrapper am = (TaggedWrapper) this.secondary;
        Object resolved = am.get();
        return new BackendRegistry(cid, (CaptureResolver) resolved);
    }

    // Views owned by the second controller are skipped.
    @Override
    public void onPointerEvent(int viewId, double top, double left) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        s_2 activityDelegate = (s_2) this.secondary;
        if (activityDelegate.p(viewId) != null) return;
        ((t_2) this.primary).p0.h(viewId, top, left);
    }

    // Sends the value to the controller that owns the view.
    @Override
    public void onViewSized(int viewId, int direction) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        s_2 activityDelegate = (s_2) this.secondary;
        if (activityDelegate.p(viewId) != null) {
            activityDelegate.j0.i(viewId, direction);
        } else {
            ((t_2) this.primary).p0.i(viewId, direction);
        }
    }

    // Wraps the key with the public key of the stored alias (OAEP with MGF1/SHA-1).
    @Override
    public byte[] j(Key key) {
        try {
            int guard = SG.OP;
            if (guard == 0) {
                int guardNext = guard + 1;
            }

            // The key store must be loaded before use; load(null) initializes a store that reads
            // no input stream.
            KeyStore keyStore = KeyStore.getInstance(SG.d(""));
            keyStore.load(null);

            String alias = (String) this.primary;
            // Wrapping needs only the certificate's public key; a missing certificate or key
            // throws with the alias in the message.
            Certificate certificate = keyStore.getCertificate(alias);
            if (certificate == null) {
                throw new Exception(Utils.concatTwo(SG.d(""), alias));
            }
            PublicKey publicKey = certificate.getPublicKey();
            if (publicKey == null) {
                throw new Exception(Utils.concatTwo(SG.d(""), alias));
            }

            // Transformation and provider are named by the strings passed here; the OAEP
            // parameters set the digest, MGF1 over SHA-1 and the default label source explicitly
            // rather than leaving them to provider defaults.
            Cipher cipher = Cipher.getInstance(SG.d(""), SG.d(""));
            MGF1ParameterSpec mGF1UsingSHA1ParameterSpec = MGF1ParameterSpec.SHA1;
            PSource.PSpecified pSpecified = PSource.PSpecified.DEFAULT;
            String digestAlgorithm = SG.d("");
            String mgfName = SG.d("");

            OAEPParameterSpec oAEPParameterSpec = new OAEPParameterSpec(
                    digestAlgorithm,
                    mgfName,
                    mGF1UsingSHA1ParameterSpec,
                    pSpecified);
            cipher.init(Cipher.WRAP_MODE, publicKey, oAEPParameterSpec);

            // Returns the wrapped key bytes, which v unwraps with the private key of the same
            // alias.
            return cipher.wrap(key);
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean k(int viewId) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Ids that the object in secondary owns answer false; others take primary's answer.
        s_2 activityDelegate = (s_2) this.secondary;
        if (activityDelegate.p(viewId) != null) {
            return false;
        }
        return ((t_2) this.primary).k(viewId);
    }

    // Drops the zoom-ratio parameter (and, on API 34+, the settings override).
    @Override
    public b0_2 createCaptureRequest(CaptureSessionHolder template) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        template.getClass();

        CaptureRequest.Key[] zoomRatioTagArray = new CaptureRequest.Key[1];
        zoomRatioTagArray[0] = MetadataKeys.zoomRatioKey();
        zoomRatioTagArray[0].getClass();
        // A mutable list, so the settings-override key can be appended on API 34 and later.
        ArrayList things = ListOps.mutableListOf((Object[]) zoomRatioTagArray);

        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key metadataKey = SensorKeys.settingsOverrideKey();
            metadataKey.getClass();
            things.add(metadataKey);
        }

        // Removes the same keys that createZoomRequest may add, whether or not they are present in
        // the template.
        return template.removeParameters(
                things,
                CaptureTemplate.DEFAULT);
    }

    @Override
    public long measureView(ViewCreateMessage msg) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Measuring goes to p0 of the object in primary only.
        return ((t_2) this.primary).p0.m(msg);
    }

    // Active-array rectangle from the camera characteristics.
    @Override
    public Rect getSensorActiveArray() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Read from the characteristics in primary's config holder; a missing value throws
        // NullPointerException at getClass.
        CharacteristicsWrapper characteristics = ((ConfigHolder) this.primary).characteristics;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object value = ((CharacteristicsReader) characteristics).get(key);
        value.getClass();
        return (Rect) value;
    }

    // Runs the row query for the criteria inside the store.
    @Override
    public Object queryRows() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        ConfigModel model = (ConfigModel) this.primary;
        QueryCriteria criteria = (QueryCriteria) this.secondary;
        SqlTagStore store = (SqlTagStore) model.store;
        store.getClass();
        // The transaction receives a new hub built from the store and criteria; its apply loads
        // and tags the rows, and the result is cast to Iterable.
        return (Iterable) store.runInTransaction(new CameraHub(store, criteria));
    }

    @Override
    public void onCancel() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Later calls that read primary see null after cancellation.
        this.primary = null;
    }

    @Override
    public void onComplete(Task task) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        ((Map) ((CameraHub) this.secondary).secondary).remove((TaskCompletionSource) this.primary);
    }

    // The second controller's view wins over the first one's.
    @Override
    public View p(int id) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The object in secondary is asked twice, once to test ownership and once for the view it
        // returns.
        s_2 activityDelegate = (s_2) this.secondary;
        if (activityDelegate.p(id) != null) {
            return activityDelegate.p(id);
        }
        return ((t_2) this.primary).p(id);
    }

    /**
     * Supplies no cipher for any context; callers receive null.
     */
    @Override
    public Cipher q(Context context) {
        return null;
    }

    // Lower bound of the zoom range.
    @Override
    public float getMinZoom() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Lower bound from the same range as getMaxZoom; createZoomRequest treats both bounds as
        // inclusive.
        Comparable lower = ((Range) this.secondary).getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }

    // Sends the call to the controller that owns the view.
    @Override
    public void disposeView(int viewId) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Disposal follows the same ownership rule as dispatchViewEvent.
        s_2 activityDelegate = (s_2) this.secondary;
        if (activityDelegate.p(viewId) != null) {
            activityDelegate.j0.s(viewId);
        } else {
            ((t_2) this.primary).p0.s(viewId);
        }
    }

    // Sends key down and up events as a message map; other actions complete
    // the gate with false.
    @Override
    public void dispatchKeyEvent(KeyEvent event, DeviceFeatureGate deviceFeatureGate) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Actions 0 and 1 are KeyEvent.ACTION_DOWN and ACTION_UP; any other action, such as
        // ACTION_MULTIPLE, releases the gate with false and sends nothing.
        int action = event.getAction();
        int keyUp = 1;
        if (action != 0 && action != 1) {
            deviceFeatureGate.release(false);
            return;
        }

        // The mapped character is converted with toString below, so the mapper must return a
        // character for every event that gets this far.
        Character character = ((CharacterMapper) this.secondary).toCharacter(event.getUnicodeChar());
        int i = action == 0 ? 0 : keyUp;

        KeyEventChannel keyEventChannel = (KeyEventChannel) this.primary;
        // The gate travels inside the reply handler, wrapped once more below, so it is completed
        // from the reply path rather than in this method.
        MultiChannelHandler multiChannelHandler = new MultiChannelHandler(9, deviceFeatureGate);
        TaskHandler channel = keyEventChannel.channel;
        HashMap message = new HashMap<>();

        // Down events (i = 0) and up events (i = 1) get different type strings.
        String specialKey = i != 0 ? SG.d("") : SG.d("");
        message.put(SG.d(""), specialKey);

        message.put(SG.d(""), SG.d(""));

        Integer flags = event.getFlags();
        message.put(SG.d(""), flags);

        // getUnicodeChar(0) is the character with no meta state applied, while getUnicodeChar()
        // applies the event's own meta state, so both forms are sent.
        Integer plainCodePoint = event.getUnicodeChar(0);
        message.put(SG.d(""), plainCodePoint);

        Integer codePoint = event.getUnicodeChar();
        message.put(SG.d(""), codePoint);

        Integer keyCode = event.getKeyCode();
        message.put(SG.d(""), keyCode);

        Integer scanCode = event.getScanCode();
        message.put(SG.d(""), scanCode);

        Integer metaState = event.getMetaState();
        message.put(SG.d(""), metaState);

        message.put(SG.d(""), character.toString());

        Integer source = event.getSource();
        message.put(SG.d(""), source);

        Integer deviceId = event.getDeviceId();
        message.put(SG.d(""), deviceId);

        Integer repeatCount = event.getRepeatCount();
        message.put(SG.d(""), repeatCount);

        // The message goes out on the channel of the key-event channel held in primary.
        channel.sendValue(message, new MultiChannelHandler(11, multiChannelHandler));
    }

    // Calls u() on both controllers.
    @Override
    public void u() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        ((t_2) this.primary).u();
        ((s_2) this.secondary).u();
    }

    // Unwraps the key with the private key of the stored alias (OAEP with MGF1/SHA-1).
    @Override
    public Key v(byte[] wrappedKey) {
        try {
            int guard = SG.OP;
            if (guard == 0) {
                int guardNext = guard + 1;
            }

            KeyStore keyStore = KeyStore.getInstance(SG.d(""));
            keyStore.load(null);

            String alias = (String) this.primary;
            // The private key is read under the alias with no password; a missing entry, or one
            // that is not a PrivateKey, throws.
            Key opaqueKey = keyStore.getKey(alias, null);
            if (opaqueKey == null) {
                throw new Exception(Utils.concatTwo(SG.d(""), alias));
            }
            if (!(opaqueKey instanceof PrivateKey)) {
                throw new Exception(SG.d(""));
            }
            PrivateKey privateKey = (PrivateKey) opaqueKey;

            Cipher cipher = Cipher.getInstance(SG.d(""), SG.d(""));
            MGF1ParameterSpec mGF1UsingSHA1ParameterSpec = MGF1ParameterSpec.SHA1;
            PSource.PSpecified pSpecified = PSource.PSpecified.DEFAULT;
            String digestAlgorithm = SG.d("");
            String mgfName = SG.d("");

            OAEPParameterSpec oAEPParameterSpec = new OAEPParameterSpec(
                    digestAlgorithm,
                    mgfName,
                    mGF1UsingSHA1ParameterSpec,
                    pSpecified);
            cipher.init(Cipher.UNWRAP_MODE, privateKey, oAEPParameterSpec);

            // The unwrapped bytes are rebuilt as an AES key; 3 is Cipher.SECRET_KEY.
            return cipher.unwrap(wrappedKey, "AES", 3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Cancellation in state 2 is only logged as debug; other failures are
    // logged with the cause.
    @Override
    public void onFailure(Throwable reason) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        int errorCode = ((ErrorHolder) this.primary).code;
        String tag = SG.d("");
        if (errorCode == 2 && (reason instanceof CancellationException)) {
            String message = SG.d("");
            Logger2.debug(tag, message);
            return;
        }

        // describeFlags turns the code from primary's holder into the text appended to the
        // warning.
        String errorName = FlagDescriber.describeFlags(errorCode);
        String message = SG.d("").concat(errorName);
        Logger2.warnWithCause(tag, message, reason);
    }

    // Sends the call to the controller that owns the view.
    @Override
    public void removeView(int id) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        s_2 ad = (s_2) this.secondary;
        if (ad.p(id) != null) {
            ad.j0.x(id);
        } else {
            ((t_2) this.primary).p0.x(id);
        }
    }

    // Views owned by the second controller are skipped.
    @Override
    public void sendViewMessage(ViewMessage gve, ViewResultCallback reply) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        s_2 activityDelegate = (s_2) this.secondary;
        if (activityDelegate.p(gve.viewId) != null) {
            return;
        }
        ((t_2) this.primary).p0.y(gve, reply);
    }

    // Deletes the stored alias from the key store.
    @Override
    public void z() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // The store must be loaded before deleteEntry; the entry named by the alias in primary is
        // removed.
        KeyStore keyStore = KeyStore.getInstance(SG.d(""));
        keyStore.load(null);
        keyStore.deleteEntry((String) this.primary);
    }

    /**
     * The general pairing: primary gets the first value and secondary the second, as queryRows
     * uses for the store and criteria.
     */
    public CameraHub(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    // Same as the two-value constructor with the values swapped.
    public CameraHub(Object second, Object first, boolean swapped) {
        this.secondary = second;
        this.primary = first;
    }

    public CameraHub(ComponentRegistry registry) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // secondary starts as a fresh ReferenceHolder; the ByteArrayIdentity instance is requested
        // but not stored.
        this.secondary = new ReferenceHolder();
        this.primary = registry;
        ByteArrayIdentity.getInstance();
    }

    /**
     * The name lands in secondary and the builder in primary, the reverse of parameter order.
     */
    public CameraHub(String name, ClientBuilder clientBuilder, DataSink clientKey) {
        this.secondary = name;
        this.primary = clientBuilder;
    }

    /**
     * Kind 9 nests a hub built with kind 8, which takes the default branch, so both hold the same
     * registry in primary and the nested one keeps secondary null.
     */
    public CameraHub(StateRegistry registry, int kind) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (kind) {
            case 9:
                this.primary = registry;
                this.secondary = new CameraHub(registry, 8);
                return;
            default:
                this.primary = registry;
                return;
        }
    }

    /**
     * secondary starts null, which buildConfig and findBackendFactory read as nothing collected or
     * discovered yet.
     */
    public CameraHub(Object value) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        this.secondary = null;
        this.primary = value;
    }

    /**
     * Leaves both slots null until a method such as setEventSink fills them.
     */
    public CameraHub() {}

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and E is inferred as RuntimeException at the call sites, so
        // the compiler accepts rethrowing a checked exception; the method never returns normally.
        throw (E) thrown;
    }
}
