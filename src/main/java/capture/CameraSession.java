/*
 * Works out which sizes new camera use cases may stream at so that, with the surfaces already
 * attached, they fit one of the stream combinations the camera's hardware level guarantees. The
 * constructor builds that combination list once from the hardware level. resolveSpecs turns each
 * candidate size into a surface config through getSurfaceConfig, which lazily fills per-format
 * size tables in the shared surfaceSizeDefinition, then tries size choices in priority order until
 * isSupported accepts one. From the winning choice it builds a stream spec for every new and
 * attached surface, plus the lowest maximum frame rate among them.
 */
package capture;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import app.camera2.CameraSpec;
import app.camera2.ConfigSource;
import app.camera2.DynamicRangeSpec;
import app.camera2.EntryList;
import app.camera2.OptionKeys;
import app.camera2.ResolvedStreams;
import app.camera2.SizeCategory;
import app.camera2.StreamConfig;
import app.camera2.StreamConfigs;
import app.camera2.SurfaceFormat;
import app.camera2.SurfaceRequestHolder;
import app.camera2.UseCaseGroup;
import app.camera2.CaptureSessionResult;
import app.camera3.SessionConfigHolder;
import app.camera5.ResolutionNegotiator;
import app.compat.TaskDispatcher;
import sizes.SizeCatalog;
import usecase.StreamOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which surfaces one camera can stream at once (SupportedSurfaceCombination): the guaranteed stream
 * combinations of its hardware level, and the search for the sizes of new use cases that fit.
 */
public final class CameraSession {
    public final UseCaseGroup info;
    /**
     * Read once here; the combination list built from it is not rebuilt later.
     */
    public final int hardwareLevel;
    public final ResolutionNegotiator displayInfo;
    /**
     * Null until first asked for; refreshSurfaceSizeDefinition replaces it and so drops every
     * per-format table that updateForFormat has filled.
     */
    public ResolvedStreams surfaceSizeDefinition;
    public final SizeCatalog sizeCatalog;
    public final DynamicRangeResolver dynamicRangeResolver = new DynamicRangeResolver();
    public boolean featureComboSupported;
    public SessionConfigHolder config;
    /**
     * Filled only by addGuaranteedCombinations; isSupported accepts a match from any entry, so
     * their order does not change the result.
     */
    public final List<EntryList> combinations = new ArrayList<>();

    public CameraSession(Context context, UseCaseGroup info) {
        this.info = info;
        this.hardwareLevel = info.getHardwareLevel();
        this.displayInfo = new ResolutionNegotiator(context);
        this.sizeCatalog = new SizeCatalog(info.characteristics);
        // Must come after hardwareLevel is set, because the combinations that get added depend on
        // it.
        addGuaranteedCombinations();
    }

    private static SurfaceRequestHolder slot(SurfaceFormat format, SizeCategory size) {
        return TaskDispatcher.newSelectionWithDefault(format, size);
    }

    /**
     * Each call adds one combination made of the given slots.
     */
    private void add(SurfaceRequestHolder... slots) {
        EntryList combination = new EntryList();
        for (SurfaceRequestHolder s : slots) {
            combination.add(s);
        }
        combinations.add(combination);
    }

    /** The combinations every camera of the level guarantees (CameraDevice#createCaptureSession tables). */
    private void addGuaranteedCombinations() {
        SurfaceFormat priv = SurfaceFormat.PRIV;
        SurfaceFormat yuv = SurfaceFormat.YUV;
        SurfaceFormat jpeg = SurfaceFormat.JPEG;
        SizeCategory preview = SizeCategory.PREVIEW;
        SizeCategory record = SizeCategory.RECORD;
        SizeCategory maximum = SizeCategory.MAXIMUM;
        SizeCategory vga = SizeCategory.VGA;
        add(slot(priv, maximum));
        add(slot(jpeg, maximum));
        add(slot(yuv, maximum));
        add(slot(priv, preview), slot(jpeg, maximum));
        add(slot(yuv, preview), slot(jpeg, maximum));
        add(slot(priv, preview), slot(priv, preview));
        add(slot(priv, preview), slot(yuv, preview));
        add(slot(priv, preview), slot(yuv, preview), slot(jpeg, maximum));
        // Every level except LEGACY gets the limited rows, FULL and LEVEL_3 also get the full
        // rows, and only LEVEL_3 gets the RAW rows, so each level's set includes the lower levels'
        // sets.
        boolean limited = hardwareLevel != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        boolean full = hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                || hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3;
        if (limited) {
            add(slot(priv, preview), slot(priv, record));
            add(slot(priv, preview), slot(yuv, record));
            add(slot(yuv, preview), slot(yuv, record));
            add(slot(priv, preview), slot(priv, record), slot(jpeg, record));
            add(slot(priv, preview), slot(yuv, record), slot(jpeg, record));
            add(slot(yuv, preview), slot(yuv, preview), slot(jpeg, maximum));
        }
        if (full) {
            add(slot(priv, preview), slot(priv, maximum));
            add(slot(priv, preview), slot(yuv, maximum));
            add(slot(yuv, preview), slot(yuv, maximum));
            add(slot(priv, preview), slot(priv, preview), slot(jpeg, maximum));
            add(slot(yuv, vga), slot(priv, preview), slot(yuv, maximum));
            add(slot(yuv, vga), slot(yuv, preview), slot(yuv, maximum));
        }
        if (hardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3) {
            add(slot(priv, preview), slot(priv, vga), slot(yuv, maximum), slot(SurfaceFormat.RAW, maximum));
            add(slot(priv, preview), slot(priv, vga), slot(jpeg, maximum), slot(SurfaceFormat.RAW, maximum));
        }
    }

    public void setConfig(SessionConfigHolder config) {
        this.config = config;
    }

    public ResolvedStreams getSurfaceSizeDefinition() {
        if (surfaceSizeDefinition == null) {
            refreshSurfaceSizeDefinition();
        }
        return surfaceSizeDefinition;
    }

    /** Recomputes the sizes standing for each size class. */
    public void refreshSurfaceSizeDefinition() {
        // The record size is the first size listed for format 34 whose area is at most 1920×1080
        // (2,073,600). For [4032×3024, 1920×1080, 1280×720], 4032×3024 (12,192,768) is too large,
        // so 1920×1080 is chosen; if no size fits, the 1920×1080 default stays.
        List<Size> privSizes = info.getSupportedResolutions(34);
        Size record = new Size(1920, 1080);
        for (Size size : privSizes) {
            if (area(size) <= area(record)) {
                record = size;
                break;
            }
        }
        // VGA is fixed at 640×480 and preview comes from the display. The maps start empty and are
        // filled one format at a time by updateForFormat.
        surfaceSizeDefinition = new ResolvedStreams(new Size(640, 480), new LinkedHashMap(),
                displayInfo.getPreviewSize(), new LinkedHashMap(), record, new LinkedHashMap(),
                new LinkedHashMap(), new LinkedHashMap(), new LinkedHashMap());
    }

    private static long area(Size size) {
        // The cast comes before the multiply, so the product is computed in long.
        return (long) size.getWidth() * size.getHeight();
    }

    /** Fills the per-format sizes of the format the first time it is asked for. */
    private void updateForFormat(int format) {
        ResolvedStreams definition = getSurfaceSizeDefinition();
        Integer key = format;
        // The maximum-size map also marks a format as done. An empty size list stores null there,
        // so containsKey is used rather than get, which keeps empty formats from being redone.
        if (definition.maximumSizeMap.containsKey(key)) {
            return;
        }
        List<Size> sizes = info.getSupportedResolutions(format);
        // The first listed size is taken as the maximum.
        definition.maximumSizeMap.put(key, sizes.isEmpty() ? null : sizes.get(0));
        Size maximum4x3 = null;
        Size s720p = null;
        Size s1440p = null;
        for (Size size : sizes) {
            // Each of the three tables keeps the first listed size that qualifies, or null if none
            // does. The 4:3 test uses whole numbers: for 4032×3024, 4032·3 = 12096 = 3024·4.
            if (maximum4x3 == null && size.getWidth() * 3 == size.getHeight() * 4) {
                maximum4x3 = size;
            }
            if (s720p == null && area(size) <= 1280L * 720) {
                s720p = size;
            }
            if (s1440p == null && area(size) <= 1920L * 1440) {
                s1440p = size;
            }
        }
        definition.maximum4x3SizeMap.put(key, maximum4x3);
        definition.s720pSizeMap.put(key, s720p);
        definition.s1440pSizeMap.put(key, s1440p);
    }

    /** The surface config of a stream of the format and size (SurfaceConfig.transformSurfaceConfig). */
    public SurfaceRequestHolder getSurfaceConfig(int cameraMode, int format, Size size, DynamicRangeSpec streamUseCase) {
        // The tables for this format must exist before selectOutputSize reads the size definition.
        updateForFormat(format);
        return TaskDispatcher.selectOutputSize(format, size, getSurfaceSizeDefinition(), cameraMode,
                ConfigSource.CAPTURE_SESSION_TABLES, streamUseCase);
    }

    /** True when one guaranteed combination holds all the surfaces. */
    public boolean isSupported(List<SurfaceRequestHolder> surfaces) {
        for (EntryList combination : combinations) {
            if (combination.isSupported(surfaces)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The combined target frame rate: an unspecified range gives way to the other; overlapping ranges
     * meet in their intersection; a strict range must equal the one already there.
     */
    public static Range mergeRange(Range newRange, Range stored, boolean strict) {
        // Example: stored [15,30] with new [24,60] gives [24,30]. For the disjoint [10,15] and
        // [24,30], intersect throws, and the stored range is kept.
        Range unspecified = StreamConfigs.FRAME_RATE_UNSPECIFIED;
        if (stored.equals(unspecified)) {
            return newRange;
        }
        if (newRange.equals(unspecified)) {
            return stored;
        }
        if (strict) {
            if (!newRange.equals(stored)) {
                throw new IllegalArgumentException("All strict frame rate ranges must be equal: " + newRange + " vs " + stored);
            }
            return stored;
        }
        try {
            return stored.intersect(newRange);
        } catch (IllegalArgumentException disjoint) {
            return stored;
        }
    }

    /**
     * Picks a size for each new config, trying the configs' candidate sizes in the order of their
     * priority, until the new surfaces and the attached ones fit in a guaranteed combination.
     */
    public CaptureSessionResult resolveSpecs(SessionConfigHolder settings, List attached, Map sizes,
            List configs, List order, LinkedHashMap dynamicRanges) {
        // No settings means camera mode 0, no target frame rate and session type 0.
        int cameraMode = settings == null ? 0 : settings.cameraMode;
        ArrayList<SurfaceRequestHolder> attachedConfigs = new ArrayList<>();
        for (Object surface : attached) {
            attachedConfigs.add(((StreamConfig) surface).surfaceConfig);
        }
        int count = order.size();
        OptionKeys[] ordered = new OptionKeys[count];
        List<List<Size>> candidates = new ArrayList<>();
        List<List<SurfaceRequestHolder>> candidateSlots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // order holds indices into configs in priority order, so ordered[i], candidates[i] and
            // candidateSlots[i] all belong to the config with the i-th priority.
            OptionKeys config = (OptionKeys) configs.get(((Number) order.get(i)).intValue());
            ordered[i] = config;
            ArrayList<SurfaceRequestHolder> slots = new ArrayList<>();
            candidates.add(reduceBySizeClass(cameraMode, config, (List<Size>) sizes.get(config), slots));
            candidateSlots.add(slots);
        }
        Size[] chosen = null;
        int[] position = new int[count];
        boolean exhausted = false;
        // If any config has no candidate sizes there is no choice to try, and the search is
        // skipped.
        for (List<Size> list : candidates) {
            if (list.isEmpty()) {
                exhausted = true;
            }
        }
        // positions works like an odometer whose last digit turns fastest, so higher-priority
        // configs keep their preferred size longest. With 2 and 3 candidates the order is
        // (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the first supported choice wins.
        while (!exhausted) {
            ArrayList<SurfaceRequestHolder> surfaces = new ArrayList<>(attachedConfigs);
            for (int i = 0; i < count; i++) {
                surfaces.add(candidateSlots.get(i).get(position[i]));
            }
            if (isSupported(surfaces)) {
                chosen = new Size[count];
                for (int i = 0; i < count; i++) {
                    chosen[i] = candidates.get(i).get(position[i]);
                }
                break;
            }
            int digit = count - 1;
            while (digit >= 0) {
                position[digit]++;
                if (position[digit] < candidates.get(digit).size()) {
                    break;
                }
                position[digit] = 0;
                digit--;
            }
            // A digit below zero means every position has wrapped back to 0, so every choice has
            // been tried.
            exhausted = digit < 0;
        }
        // With no new configs nothing needs choosing, so an unsupported attached set does not
        // throw here.
        if (chosen == null && count > 0) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : "
                    + info.getCameraId() + ".  May be attempting to bind too many use cases. Existing surfaces: "
                    + attached + ". New configs: " + configs);
        }
        Range targetFps = settings == null || settings.targetFpsRange == null
                ? StreamConfigs.FRAME_RATE_UNSPECIFIED : settings.targetFpsRange;
        // Session type 1 marks a high-speed session, and 0 a regular one.
        int sessionType = settings != null && settings.highSpeedOn ? 1 : 0;
        LinkedHashMap useCaseSpecs = new LinkedHashMap();
        int maxFrameRate = Integer.MAX_VALUE;
        for (Object config : configs) {
            // Finds the config's priority slot so that the size chosen for it can be read.
            int i = Arrays.asList(ordered).indexOf(config);
            Size size = chosen[i];
            StreamOption range = (StreamOption) dynamicRanges.get(config);
            useCaseSpecs.put(config, new StreamConfigs(size, range == null ? StreamOption.SDR : range, targetFps,
                    CameraSpec.EMPTY, sessionType));
            // The result's frame rate is the minimum over all new and attached streams; a stream
            // of unknown rate leaves it unchanged.
            maxFrameRate = Math.min(maxFrameRate, maxFrameRate(((OptionKeys) config).getInputFormat(), size));
        }
        LinkedHashMap attachedSpecs = new LinkedHashMap();
        for (Object surface : attached) {
            StreamConfig info = (StreamConfig) surface;
            attachedSpecs.put(info, new StreamConfigs(info.size, info.dynamicRange, info.targetFrameRate,
                    info.implementationOptions, info.sessionType));
            maxFrameRate = Math.min(maxFrameRate, maxFrameRate(info.imageFormat, info.size));
        }
        return new CaptureSessionResult(useCaseSpecs, attachedSpecs, maxFrameRate);
    }

    /** The config's candidate sizes, keeping only the first of each size class; slots gets each one's surface config. */
    private List<Size> reduceBySizeClass(int cameraMode, OptionKeys config, List<Size> sizes, List<SurfaceRequestHolder> slots) {
        // Only the size class decides whether a combination is supported, so a later size of a
        // class already seen would only repeat an earlier choice; keeping the first of each class
        // shrinks the search. A null list yields no candidates, which makes the search fail.
        ArrayList<Size> reduced = new ArrayList<>();
        ArrayList<SizeCategory> seen = new ArrayList<>();
        if (sizes == null) {
            return reduced;
        }
        for (Size size : sizes) {
            SurfaceRequestHolder slot = getSurfaceConfig(cameraMode, config.getInputFormat(), size, config.getDynamicRange());
            if (!seen.contains(slot.size)) {
                seen.add(slot.size);
                reduced.add(size);
                slots.add(slot);
            }
        }
        return reduced;
    }

    /** The highest frame rate the camera streams the format at that size; MAX_VALUE when unknown. */
    private int maxFrameRate(int format, Size size) {
        StreamConfigurationMap map = info.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return Integer.MAX_VALUE;
        }
        long duration;
        try {
            // Format 34 is looked up by the SurfaceTexture output class; every other format is
            // looked up by its number.
            duration = format == 34 ? map.getOutputMinFrameDuration(android.graphics.SurfaceTexture.class, size)
                    : map.getOutputMinFrameDuration(format, size);
        } catch (IllegalArgumentException e) {
            return Integer.MAX_VALUE;
        }
        // The minimum frame duration is in nanoseconds, so 33,333,333 ns gives (int)(1e9 /
        // 33,333,333) = 30 fps. A duration of zero or less counts as unknown.
        return duration <= 0 ? Integer.MAX_VALUE : (int) (1_000_000_000.0 / duration);
    }
}
