/*
 * Gathers unrelated helpers in one class. The int variant selects what get, logMessage, logStart
 * and summaryFor do. Static methods classify camera output sizes, resolve a stream configuration
 * for a host, and match package signatures. get builds either a single-thread executor holder or a
 * scheduler configuration with one schedule per priority. isTrustedPackage calls
 * findMatchingSignature, which compares through RawSignature and SignatureBinder.equals.
 */
package app.compat;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.lifecycle.u_2;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.util.Logger2;

import camera.frames.TaggedWrapper;

import app.camera2.DynamicRangeSpec;
import app.camera2.ResolvedStreams;
import app.camera2.SurfaceRequestHolder;
import app.camera2.UseCaseGroup;
import app.camera2.SizeCategory;
import app.camera2.ConfigSource;
import app.camera2.SurfaceFormat;
import app.camera2.CameraCapabilityState;

import usecase.CameraCapabilityInfo;

import com.apkhardener.SG;
import com.yantu.jianshuyuedu.R;

import data.DataSink;

import dispatch.Callback;
import dispatch.Host;

import executor.ExecutorHolder;

import geometry.SizeUtil;

import outcome.EmptyOutcome;
import outcome.ItemOutcome;
import outcome.SuccessOutcome;
import outcome.UndefinedOutcome;

import priority.Priority;

import app.lazy.LazyValue;

import request.RequestItem;

import scheduling.Constraint;
import scheduling.ScheduleConfig;
import scheduling.SchedulerConfig;

import selection.CapabilityFilter;
import selection.ConfigMode;
import selection.ConfigModes;
import selection.ResolvedConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

import app.check.Assertions;

import time.ClockUtils;

public final class TaskDispatcher implements CapabilityFilter, LazyValue, Callback {
    public static TaskDispatcher firstInstance;
    public static TaskDispatcher secondInstance;
    public static TaskDispatcher thirdInstance;
    /**
     * Selects behaviour: 5 makes get return an executor, 11 silences logMessage and logStart, and
     * 3 makes summaryFor read an EditTextPreference.
     */
    public final int variant;

    public TaskDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        switch (this.variant) {
            case 5:
                // Every call creates a new single-thread executor, so the caller owns its
                // shutdown.
                return new ExecutorHolder(1, Executors.newSingleThreadExecutor());
            default:
                // Every variant other than 5 builds a scheduler configuration that maps each
                // priority to a ScheduleConfig.
                DataSink sink = new DataSink(4);
                HashMap hashMap = new HashMap();
                Set<Constraint> set = Collections.EMPTY_SET;
                String nullMessage = SG.d("");
                // Each level of nesting checks a constraint set for null; a null set leads to
                // Assertions.fail with nullMessage and a null result.
                if (set != null) {
                    hashMap.put(Priority.DEFAULT, new ScheduleConfig(30000L, 86400000L, set));
                    if (set != null) {
                        hashMap.put(Priority.HIGHEST, new ScheduleConfig(1000L, 86400000L, set));
                        if (set != null) {
                            // VERY_LOW is the only priority with constraints: it needs an
                            // unmetered network and an idle device.
                            Set<Constraint> idleSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(Constraint.NETWORK_UNMETERED, Constraint.DEVICE_IDLE)));
                            if (idleSet != null) {
                                hashMap.put(Priority.VERY_LOW, new ScheduleConfig(86400000L, 86400000L, idleSet));
                                // The map has to cover every Priority constant. With three
                                // entries, this passes only when Priority has no more than three
                                // values; otherwise get returns null after the call below.
                                if (hashMap.keySet().size() >= Priority.values().length) {
                                    new HashMap();
                                    return new SchedulerConfig(sink, hashMap);
                                }
                                u_2.r(SG.d(""));
                                return null;
                            }
                            Assertions.fail(nullMessage);
                            return null;
                        }
                        Assertions.fail(nullMessage);
                        return null;
                    }
                    Assertions.fail(nullMessage);
                    return null;
                }
                Assertions.fail(nullMessage);
                return null;
        }
    }

    @Override
    public void logMessage(int i, Object obj) {
        String str;
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Variant 11 logs nothing. Other variants choose a message for code i, and code 9 or any
        // unknown code logs an empty string.
        if (this.variant != 11) {
            switch (i) {
                case 1:
                    str = SG.d("");
                    break;
                case 2:
                    str = SG.d("");
                    break;
                case 3:
                    str = SG.d("");
                    break;
                case 4:
                    str = SG.d("");
                    break;
                case 5:
                    str = SG.d("");
                    break;
                case 6:
                    str = SG.d("");
                    break;
                case 7:
                    str = SG.d("");
                    break;
                case 8:
                    str = SG.d("");
                    break;
                case 9:
                default:
                    str = "";
                    break;
                case 10:
                    str = SG.d("");
                    break;
                case 11:
                    str = SG.d("");
                    break;
            }
            String tag = SG.d("");
            // codes 6 to 8 carry a Throwable
            if (i == 6 || i == 7 || i == 8) {
                // For these codes obj must be a Throwable or null, or the cast throws
                // ClassCastException.
                Log.e(tag, str, (Throwable) obj);
            } else {
                Log.d(tag, str);
            }
        }
    }

    public CharSequence summaryFor(Preference preference) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        String summary = null;
        // Every variant except 3 casts to ListPreference and shows the selected entry, while
        // variant 3 casts to EditTextPreference and shows its text. A null or empty value shows
        // the not_set string, and passing the other preference type throws ClassCastException.
        if (this.variant != 3) {
            ListPreference listPreference = (ListPreference) preference;
            return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.T.getString(R.string.not_set) : listPreference.getEntry();
        }
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.T.getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override
    public boolean accepts(CameraCapabilityState updatable) {
        // Rejects every capability state.
        return false;
    }

    @Override
    public void logStart() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Variant 11 skips this debug line, the same as in logMessage.
        if (this.variant != 11) {
            String message = SG.d("");
            Log.d(SG.d(""), message);
        }
    }

    public static SurfaceRequestHolder newSelection(SurfaceFormat type, SizeCategory quality, DynamicRangeSpec dynamicRange) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // A null argument fails at once with NullPointerException, before any holder is built.
        Objects.requireNonNull(type);
        Objects.requireNonNull(quality);
        Objects.requireNonNull(dynamicRange);
        return new SurfaceRequestHolder(type, quality, dynamicRange);
    }

    public static SurfaceRequestHolder newSelectionWithDefault(SurfaceFormat type, SizeCategory quality) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Fills in the holder's shared default dynamic range.
        return newSelection(type, quality, SurfaceRequestHolder.defaultRange);
    }

    private final void clearState() {
    }

    private final void handleEvent(int i, Object obj) {
    }

    public static ResolvedConfig resolveResult(Host host, UseCaseGroup useCaseGroup) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        TaggedWrapper wrapper = new TaggedWrapper(8, useCaseGroup);
        List list = (List) host.optionalItems;
        String str = SG.d("") + host + SG.d("") + useCaseGroup.describe();
        String tag = SG.d("");
        Logger2.debug(tag, str);
        Set set = (Set) host.requiredItems;
        // With no required and no optional items there is nothing to resolve, so the result is
        // null.
        if (set.isEmpty() && list.isEmpty()) {
            return null;
        }
        List capabilities = (List) host.capabilities;
        if (set.isEmpty() && list.isEmpty()) {
            u_2.p(SG.d(""));
            return null;
        }
        Object outcome;
        Iterator it = capabilities.iterator();
        // capabilities first, then required items, then a search over the optional items that fit
        search:
        while (true) {
            if (!it.hasNext()) {
                Iterator it2 = set.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        // Optional items that conflict with a capability are logged and dropped,
                        // and the rest become the candidates for the feature search.
                        ArrayList arrayList = new ArrayList();
                        Iterator it3 = list.iterator();
                        String itemTag;
                        while (true) {
                            boolean hasNext = it3.hasNext();
                            itemTag = SG.d("");
                            if (!hasNext) {
                                break;
                            }
                            Object item = it3.next();
                            ItemOutcome itemOutcome = TaggedWrapper.findUseCaseConflict((RequestItem) item, capabilities);
                            if (itemOutcome != null) {
                                Logger2.debug(itemTag, SG.d("") + itemOutcome);
                            } else {
                                arrayList.add(item);
                            }
                        }
                        String str3 = SG.d("");
                        Logger2.debug(itemTag, str3 + arrayList);
                        // The search result becomes the outcome. Unlike a required item, a
                        // conflicting optional item never makes the whole call fail.
                        outcome = wrapper.supportedFeatures(host, arrayList, 0, ClockUtils.DEFAULT);
                        break search;
                    }
                    // The first required item with a conflict ends the search, and its outcome
                    // later throws IllegalArgumentException.
                    ItemOutcome requiredOutcome = TaggedWrapper.findUseCaseConflict((RequestItem) it2.next(), capabilities);
                    if (requiredOutcome != null) {
                        outcome = requiredOutcome;
                        break search;
                    }
                }
            }
            CameraCapabilityInfo info = (CameraCapabilityInfo) it.next();
            // A capability with UNDEFINED mode stops everything before any item is checked, and
            // later throws IllegalArgumentException naming it.
            if (ConfigModes.modeOf(info) == ConfigMode.UNDEFINED) {
                outcome = new UndefinedOutcome(info);
                break;
            }
        }
        // Success returns its config and empty returns null. An undefined capability or an item
        // conflict throws IllegalArgumentException carrying the offending value.
        if (outcome instanceof SuccessOutcome) {
            ResolvedConfig config = ((SuccessOutcome) outcome).config;
            String str4 = SG.d("");
            Logger2.debug(tag, str4 + config);
            return config;
        } else if (outcome instanceof EmptyOutcome) {
            u_2.p(SG.d(""));
            return null;
        } else if (outcome instanceof UndefinedOutcome) {
            throw new IllegalArgumentException(((UndefinedOutcome) outcome).capability + SG.d(""));
        } else if (outcome instanceof ItemOutcome) {
            ItemOutcome failed = (ItemOutcome) outcome;
            throw new IllegalArgumentException(failed.message + SG.d("") + failed.item);
        } else {
            // Any other outcome type reaches this call and then returns null.
            v5.o0_2.k();
            return null;
        }
    }

    public static SurfaceRequestHolder selectOutputSize(int imageFormat, Size size, ResolvedStreams promotions, int mode, ConfigSource outputFormat, DynamicRangeSpec dynamicRange) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        LinkedHashMap maximumSizes = promotions.maximumSizeMap;
        Objects.requireNonNull(size);
        Objects.requireNonNull(outputFormat);
        Objects.requireNonNull(dynamicRange);
        // Image formats without an entry fall back to PRIV.
        SurfaceFormat format = (SurfaceFormat) SurfaceRequestHolder.formatsByType.get(imageFormat);
        if (format == null) {
            format = SurfaceFormat.PRIV;
        }
        // Stays NOT_SUPPORT when no branch below assigns a category.
        SizeCategory category = SizeCategory.NOT_SUPPORT;
        Size defaultSize = SizeUtil.defaultSize;
        int width = size.getWidth();
        // Sizes are compared by area; for example, 1920x1080 gives 2073600 and 1280x720 gives
        // 921600.
        int area = size.getHeight() * width;
        // Mode 1 only knows two tiers from the per-format maps. If the 720p entry were 1280x720, a
        // 1920x1080 request (2073600 > 921600) would move on to the 1440p check, and it becomes
        // S1440P_4_3 if that entry is at least as large.
        if (mode == 1) {
            if (area <= SizeUtil.area((Size) promotions.s720pSizeMap.get(imageFormat))) {
                category = SizeCategory.S720P_16_9;
            } else if (area <= SizeUtil.area((Size) promotions.s1440pSizeMap.get(imageFormat))) {
                category = SizeCategory.S1440P_4_3;
            }
        } else if (outputFormat == ConfigSource.FEATURE_COMBINATION_TABLE) {
            Size maximumSize = (Size) maximumSizes.get(imageFormat);
            for (SizeCategory candidate : SurfaceRequestHolder.sizeCategories) {
                if (size.equals(candidate.getSize())) {
                    category = candidate;
                    break;
                }
            }
            if (category == SizeCategory.NOT_SUPPORT && size.equals(maximumSize)) {
                category = SizeCategory.MAXIMUM;
            }
        } else if (area <= SizeUtil.area(promotions.analysisSize)) {
            category = SizeCategory.VGA;
        } else if (area <= promotions.previewSize.getHeight() * promotions.previewSize.getWidth()) {
            category = SizeCategory.PREVIEW;
        } else if (area <= promotions.recordSize.getHeight() * promotions.recordSize.getWidth()) {
            category = SizeCategory.RECORD;
        } else {
            Size maximumSize = (Size) maximumSizes.get(imageFormat);
            Size ultraMaximumSize = (Size) promotions.ultraMaximumSizeMap.get(imageFormat);
            // A missing maximum size counts as fitting, so MAXIMUM is chosen unless the mode is 2.
            // Mode 2, or an area above the maximum, falls through to ULTRA_MAXIMUM when an
            // ultra-maximum size exists and covers the area.
            if ((maximumSize == null || area <= maximumSize.getHeight() * maximumSize.getWidth()) && mode != 2) {
                category = SizeCategory.MAXIMUM;
            } else if (ultraMaximumSize != null && area <= ultraMaximumSize.getHeight() * ultraMaximumSize.getWidth()) {
                category = SizeCategory.ULTRA_MAXIMUM;
            }
        }
        return newSelection(format, category, dynamicRange);
    }

    public static final SignatureBinder findMatchingSignature(PackageInfo packageInfo, SignatureBinder... candidates) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        Signature[] signatures = packageInfo.signatures;
        // A package without signature data never matches.
        if (signatures == null) {
            return null;
        }
        // Only a single signer can match; zero or several signatures log a warning and return
        // null.
        if (signatures.length != 1) {
            Log.w(SG.d(""), SG.d(""));
            return null;
        }
        // Wrapping the certificate lets each candidate's equals check the prefix hash first and
        // then the full bytes.
        RawSignature rawSignature = new RawSignature(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            // Returns the first matching candidate in array order, the candidate object itself
            // rather than the wrapped certificate.
            if (candidates[i].equals(rawSignature)) {
                return candidates[i];
            }
        }
        return null;
    }

    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        boolean z;
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // z is true for a null info or a package name that differs from the literal. For a
        // matching name, z depends on the application flags checked below.
        if (packageInfo == null || (!"".equals(packageInfo.packageName) && !"".equals(packageInfo.packageName))) {
            z = true;
        } else {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
            z = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        }
        // The result is true only for a non-null info with signatures that match. When z is true
        // any entry of KNOWN_SIGNATURES may match; otherwise only index 0, the release key, can
        // match. For example, a package with the matching name that is not a system app and is
        // signed with the debug key returns false.
        return (packageInfo == null || packageInfo.signatures == null || (z ? findMatchingSignature(packageInfo, KnownSignatures.KNOWN_SIGNATURES) : findMatchingSignature(packageInfo, KnownSignatures.KNOWN_SIGNATURES[0])) == null) ? false : true;
    }
}
